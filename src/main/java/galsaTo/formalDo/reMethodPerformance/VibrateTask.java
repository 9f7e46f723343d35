/*
 * Vibrates once for duration milliseconds using the Vibrator taken from the activity. A
 * NullPointerException, such as from a missing service, is only logged.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.os.Vibrator;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class VibrateTask implements Runnable {
    
        final Activity activity;
        final long duration;
    
        VibrateTask(Activity activity, long duration) {
            this.activity = activity;
            this.duration = duration;
        }
    
        @Override
        public void run() {
            try {
                // Unlike the pattern tasks, this leaves any pending hideTask and any current
                // vibration untouched.
                Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -76));
                v.vibrate(duration);
            } catch (NullPointerException e) {
                AppLogger.info(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -76), e.getMessage());
            }
        }
    }
