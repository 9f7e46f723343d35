/*
 * Stops vibration: removes any pending interactsMa.hideTask from interactsMa.handler, cancels the
 * Vibrator taken from the activity, and resets interactsMa.interval to 0.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.os.Vibrator;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class CancelVibrationTask implements Runnable {
    
        final Activity activity;
    
        CancelVibrationTask(Activity activity) {
            this.activity = activity;
        }
    
        @Override
        public void run() {
    
            // This check sits outside the try, and removing the pending task first keeps a
            // scheduled pattern from starting after this cancel.
            if (interactsMa.hideTask != null)
                interactsMa.handler.removeCallbacks(interactsMa.hideTask);
    
            try {
                Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decryptSeedFirst((byte) -57,new byte[]{},new byte[]{}));
                v.cancel();
                //Reinitialize the duration of all vibration modes
                interactsMa.interval = 0;
            } catch (NullPointerException e) {
                // A null service is only logged here, and interval keeps its old value.
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) -57,new byte[]{},new byte[]{}), e.getMessage());
            }
        }
    }
