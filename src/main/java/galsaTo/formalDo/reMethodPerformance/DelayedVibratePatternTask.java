/*
 * Builds a vibration pattern from the timings in interactsMa.itemList and posts a
 * PatternVibrationTask to play it after delayMillis on interactsMa.handler. It sums the pattern
 * into interactsMa.interval, leaving out the first typeFlag entries. Any exception is only logged.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.os.Handler;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class DelayedVibratePatternTask implements Runnable {
    
        final Activity activity;
        final boolean repeat;
        final long delayMillis;
    
        DelayedVibratePatternTask(Activity activity, boolean repeat, long delayMillis) {
            this.activity = activity;
            this.repeat = repeat;
            this.delayMillis = delayMillis;
        }
    
        @Override
        public void run() {
            try {
                if (interactsMa.hideTask != null)
                    interactsMa.handler.removeCallbacks(interactsMa.hideTask);
                if (interactsMa.itemList != null) {
                    // The closing pair of interactsMa.counter and 0 is appended only once, and
                    // resetFlag records this. Later runs reuse the pair until RecordTimingTask
                    // strips it and resetFlag is cleared.
                    if (!interactsMa.resetFlag) {
                        interactsMa.itemList.add(interactsMa.counter);
                        interactsMa.itemList.add(0l);
                        interactsMa.resetFlag = true;
                    }
                    long[] vibrator = new long[interactsMa.itemList.size()];
                    interactsMa.interval = 0;
                    for (int i = 0; i < interactsMa.itemList.size(); i++) {
                        vibrator[i] = interactsMa.itemList.get(i);
                        //Also need to compute the duration of the next break as part of the duration
                        interactsMa.interval = interactsMa.interval + interactsMa.itemList.get(i);
                    }
                    //Subtract the first typeFlag entries from the total
                    for (int i = 0; i < interactsMa.typeFlag; i++) {
                        // Example: [0, 200, 300, 100, 50, 0] sums to 650, and typeFlag 2 removes 0
                        // and 200, leaving 450. A typeFlag above the array length throws, and the
                        // exception is logged.
                        interactsMa.interval = interactsMa.interval - vibrator[i];
                    }
                    // new Handler() binds to the calling thread's Looper, so that thread needs one
                    // the first time.
                    if (interactsMa.handler == null)
                        interactsMa.handler = new Handler();
                    if (interactsMa.hideTask != null)
                        interactsMa.handler.removeCallbacks(interactsMa.hideTask);
                    // Keeping the task in hideTask lets a cancel or the next build remove it
                    // before it runs.
                    interactsMa.hideTask = new PatternVibrationTask(this, vibrator);
                    interactsMa.handler.postDelayed(interactsMa.hideTask, delayMillis);
                }
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 103,new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 103,new byte[]{}) + e.getMessage());
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 103,new byte[]{}), e.getMessage());
            }
        }
    }
