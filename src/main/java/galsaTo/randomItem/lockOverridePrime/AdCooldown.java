/*
 * Keeps one global timestamp to decide whether an idle timeout has passed since the last recorded
 * event. startCooldown stamps the current time. After that, isCooldownElapsed reports false until
 * more than the configured timeout has passed, but only while ConfigStore.isRoundCorners() is
 * true. All state is static and shared by every caller.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class AdCooldown {
    private static String logTag = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{});
    /**
     * Starts at zero, so before the first startCooldown the elapsed time is the whole epoch time
     * and the check passes.
     */
    protected static long lastTimestamp = 0;

    public static boolean cooldownActive = false;

    public static boolean cooldownPending = false;

    public static boolean isCooldownElapsed() {
        AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}));
        boolean isElapsed = true;
        if (ConfigStore.isRoundCorners()) {
            // The configured timeout is in seconds.
            long idleTimeMillis = (long) (ConfigStore.getIdleTimeout() * 1000.0F);
            AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}) + (System.currentTimeMillis() - lastTimestamp));
            // Uses <= so the boundary counts as still cooling down. Example: a 30.5 s timeout
            // gives 30500 ms, and exactly 30500 ms after the stamp still returns false.
            if (System.currentTimeMillis() - lastTimestamp <= idleTimeMillis) {
                isElapsed = false;
            }
        }
        return isElapsed;
    }

    public static void startCooldown() {
        AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -42, new byte[]{}, new byte[]{}));
        lastTimestamp = System.currentTimeMillis();
    }

    protected static long remainingCooldownMillis() {
        // Ignores the isRoundCorners flag. Goes negative once the timeout has passed. Example: a
        // 10 s timeout stamped 4000 ms ago returns 6000.
        long idleTimeMillis = (long) (ConfigStore.getIdleTimeout() * 1000);
        return lastTimestamp + idleTimeMillis - System.currentTimeMillis();
    }
}
