/*
 * Receives either a response body or an error code and message.
 */
package galsaTo.randomItem.network;

public interface ResponseListener { void onError(int code, String message); void onSuccess(String body); }
