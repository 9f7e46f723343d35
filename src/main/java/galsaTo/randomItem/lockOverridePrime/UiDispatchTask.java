/*
 * Picks one of two UI actions and makes sure it runs on the main thread. It refreshes
 * AdLoader2.loader when ads are enabled and a decoded constant matches LaunchFlags.rvaFlag, and
 * also when neither condition holds. It shows an ad through the AdShowFacade controller only when
 * that first test fails and the ConfigStore value parses as true.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;
import android.os.Looper;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

import codec.StringDecoder;

class UiDispatchTask implements Runnable {
    @Override
    public void run() {
        if (AdHub.adsEnabled
                && StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -5, new byte[] {})
                        .equals(LaunchFlags.rvaFlag(
                                StringDecoder.decryptSeedFirst((byte) -5, new byte[] {},
                                        new byte[] {})))) {
            // The activity is only needed for posting to its UI thread; on the main thread this
            // branch does not use it.
            Activity act = creaTarget.getActivity();
            // Comparing the current looper with the main looper tells whether this is already the
            // UI thread; if so the work runs directly, otherwise runOnUiThread posts it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdLoader2.loader.refresh();
            } else {
                act.runOnUiThread(new ReleaseOwnerTask(this));
            }
        } else if (Boolean.parseBoolean(ConfigStore
                .getOrDefault(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                        (byte) -5),
                        StringDecoder.decryptWithSeed(new byte[] {},
                                new byte[] {}, (byte) -5)))) {
            Activity act = creaTarget.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdShowFacade.getController().showAd(act, false);
            } else {
                // ShowActivityTask receives this task and the activity looked up above, so the
                // posted work targets that activity.
                act.runOnUiThread(new ShowActivityTask(this, act));
            }
        } else {
            // The same refresh as the first branch, reached when both tests fail.
            Activity act = creaTarget.getActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdLoader2.loader.refresh();
            } else {
                act.runOnUiThread(new ReleaseOwnerTask(this));
            }
        }
    }
}
