/*
 * Static entry points that schedule ad tasks on the UI thread, plus a guarded value store.
 * spendOrAward and applyFallback save an integer under key and, under pre, a hex digest of that
 * integer wrapped in a fixed prefix and suffix, both through creaTarget. A later nonzero flag is
 * accepted only when its digest equals the stored one. So each successful write leaves a digest
 * that the next call must match.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.annotation.SuppressLint;

import codec.StringDecoder;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

public class firConceptContext extends ConfigBase{

    private static boolean initialized =false;
    private static String TAG = firConceptContext.class.getName();
    /**
     * Delay in milliseconds before recordSuAssociative's ReloadAllTask runs.
     */
    private static final int timeoutMillis = 5000;

    static void flushPending() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void recordSuAssociative() {
        AdHub.runOnUiThreadDelayed(new ReloadAllTask(), timeoutMillis);
    }

    @SuppressLint("NamingConventionWarning")
    public static void natIdeGame() {
        AppLogger.warn(TAG, StringDecoder.decryptSeedFirst((byte) -9, new byte[]{}, new byte[]{}));
        // Logs a warning, then queues AdInitTask on the UI thread.
        AdHub.postToUiThread(new AdInitTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void infPlInvoke() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void illinoisParConfiguration() {
    }

    /**
     * With {@code flag} 0 the value is stored through {@link #applyFallback}; otherwise it is
     * stored only when the saved digest matches {@code flag} and {@code currentVal} is not below it.
     */
    public static void spendOrAward(int amount, int currentVal, int flag, String pre, String key, String tag) {
        // Any exception while checking or storing is logged and swallowed, so the caller gets no
        // failure signal.
        try {
            // A flag of 0 skips verification and stores currentVal unconditionally.
            if (flag == 0) {
                applyFallback(amount, currentVal, pre, key, tag);
            } else if (creaTarget.prinForwarding(pre, "").equals(LaunchFlags.digestHex(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -9) + flag + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -9)))) {
                // Example: flag 30, currentVal 50 stores 50 and its digest, dispatches "20" and
                // reports 20; with currentVal 20 nothing happens.
                if (currentVal >= flag) {
                    creaTarget.metaQual(key, currentVal);
                    creaTarget.mutableConEnd(pre, LaunchFlags.digestHex(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -9) + currentVal + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -9)));
                    EventDispatcher.dispatch(StringDecoder.decryptSeedFirst((byte) -9, new byte[]{}, new byte[]{}), (currentVal - flag) + "");
                    interactsMa.reportAmount(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -9, new byte[]{}), tag, (currentVal -= flag));
                }
            }
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
    }

    private static void resetState() {
    }

    @SuppressLint("NamingConventionWarning")
    public static boolean immCrea() {
        // Always returns false.
        return false;
    }

    public static void applyFallback(int amount, int defaultVal, String pre, String key, String tag) {
        // Writes the digest and value without verification; amount is reported only when positive.
        creaTarget.mutableConEnd(pre, LaunchFlags.digestHex(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -9) + defaultVal + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -9)));
        creaTarget.metaQual(key, defaultVal);
        if (amount > 0){
            interactsMa.reportAmount(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -9, new byte[]{}), tag, amount);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void deCompileScreen() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void biPrRe() {
        // Queues HashWarmupTask on the UI thread.
        AdHub.postToUiThread(new HashWarmupTask());
    }
}
