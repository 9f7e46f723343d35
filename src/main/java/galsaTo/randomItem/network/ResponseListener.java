package galsaTo.randomItem.network;

public interface ResponseListener { void onError(int i, String str); void onSuccess(String str); }
