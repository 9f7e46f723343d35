package galsaTo.formalDo.reMethodPerformance;

/**
 * Launch flags as the analytics trackers read them: the same flags as {@link distributedPixeOv}.
 */
public class LaunchConfig {

    public static String getStringFlag(String key) {
        return distributedPixeOv.rvaFlag(key);
    }

    public static int getIntFlag() {
        return distributedPixeOv.getIntFlag();
    }
}
