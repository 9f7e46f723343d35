package app.ads.loader;

/**
 * The game's listener for an ad flow that found no ad to show: the flow ends through one of these.
 */
public interface AdFlowListener {
    /** No ad now: the caller may try again later. */
    void refresh();

    /** The ad was skipped. */
    void onAdSkipped();

    /** The (video) ad flow closed without a reward. */
    void onClose();
}
