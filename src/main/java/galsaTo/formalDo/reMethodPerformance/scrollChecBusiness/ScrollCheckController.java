/*
 * Shows and finishes a shared SplashAdView on the UI thread of the activity returned by
 * interactsMa.getActivity(). syntLite posts a StartScrollCheckTask and handMaHeap posts a
 * StopScrollCheckTask, and both tasks read and write the static checker field from that thread.
 */
package galsaTo.formalDo.reMethodPerformance.scrollChecBusiness;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.animation.SplashAdView;
import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class ScrollCheckController {
    private static final String TAG = "";
    /**
     * Created lazily by the first StartScrollCheckTask run and reused by both tasks afterwards;
     * null until then.
     */
    static SplashAdView checker;

    /**
     * When no activity is available this only logs and schedules nothing.
     */
    public static void handMaHeap() {
        AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x85), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x85, new byte[]{}));
        Activity activity = interactsMa.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StopScrollCheckTask(activity));
        }
    }

    public static void syntLite() {
        Activity activity = interactsMa.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StartScrollCheckTask(activity));
        }
    }
}
