/*
 * On app exit, gets the current activity from creaTarget and passes it to
 * ActivityHelper.onActivityExited. When no activity is available, it logs a decoded message and
 * reports nothing.
 */
package galsaTo.paneSign.enumPlacCont;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.analytics.ActivityHelper;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.appexit.ExitCallback;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;

import codec.StringDecoder;

class ActivityCacheInitializer implements ExitCallback {
        @Override
        public void onExit() {
                Activity currentActivity = creaTarget.getActivity();
                if (currentActivity == null) {
                        AppLogger.info(
                                        StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}),
                                        StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 102));
                        // Returning here keeps a null activity from reaching
                        // ActivityHelper.onActivityExited.
                        return;
                }
                ActivityHelper.onActivityExited(currentActivity);
        }
}
