package galsaTo.formalDo.reMethodPerformance;

/**
 * Launch flags as the analytics trackers read them: the same flags as {@link LaunchFlags}.
 */
public class LaunchConfig {

    public static String getStringFlag(String key) {
        return LaunchFlags.rvaFlag(key);
    }

    public static int getIntFlag() {
        return LaunchFlags.getIntFlag();
    }
}
