package app.ads.loader;

/**
 * Interface for ad state change listeners.
 */
public interface StateListener {

    /**
     * Called when the ad state is updated/changed.
     */
    void onStateChanged();

}
