package app.ads.loader;

/**
 * Told when an ad load ends: loaded or failed.
 */
public interface AdLoadCallback {
    void onLoaded();

    void onFailed();
}
