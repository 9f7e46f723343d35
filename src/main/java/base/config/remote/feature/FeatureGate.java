package base.config.remote.feature;

/** Switches of optional ad-loading checks. */
public final class FeatureGate {
    /** Loads are refused while the controller's activity is finishing or gone. */
    private static boolean activityCheckEnabled = true;

    private FeatureGate() {
    }

    public static boolean isActivityCheckEnabled() {
        return activityCheckEnabled;
    }
}
