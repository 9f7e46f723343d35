/*
 * Runnable posted by ScrollCheckController.handMaHeap that calls completeProgress on the shared
 * SplashAdView.
 */
package galsaTo.formalDo.reMethodPerformance.scrollChecBusiness;

import android.app.Activity;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class StopScrollCheckTask implements Runnable {
    final Activity activity;

    StopScrollCheckTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skipped when no start task has created the view yet or the activity is finishing.
        if(ScrollCheckController.checker != null && !activity.isFinishing()){
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 0x6f, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 0x6f, new byte[]{}, new byte[]{}));
            ScrollCheckController.checker.completeProgress();
        }
    }
}
