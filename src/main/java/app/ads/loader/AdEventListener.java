package app.ads.loader;

/**
 * Interface for ad event callbacks
 */
public interface AdEventListener {
    /**
     * Called when an ad is shown
     */
    void onAdShown();

    /**
     * Called when an ad is hidden
     */
    void onAdHidden();

    /**
     * Called when ad state changes
     */
    void onStateChanged();
}
