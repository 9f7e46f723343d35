/*
 * Plays the timings in interactsMa.itemList as a vibration pattern at once. Like
 * DelayedVibratePatternTask, it closes the list once with interactsMa.counter and 0, sets
 * resetFlag, and sums interactsMa.interval without the first typeFlag entries. It then cancels the
 * current vibration, starts the pattern, and records the time in interactsMa.lastTime.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.os.Vibrator;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class VibratePatternTask implements Runnable {
    
        final Activity activity;
        final boolean repeat;
    
        VibratePatternTask(Activity activity, boolean repeat) {
            this.activity = activity;
            this.repeat = repeat;
        }
    
        @Override
        public void run() {
            try {
                // Removing hideTask first stops a delayed pattern from starting over this one. If
                // hideTask is set while handler is null, the outer catch logs the exception.
                if (interactsMa.hideTask != null)
                    interactsMa.handler.removeCallbacks(interactsMa.hideTask);
                if (interactsMa.itemList != null) {
                    if (!interactsMa.resetFlag) {
                        interactsMa.itemList.add(interactsMa.counter);
                        interactsMa.itemList.add(0L);
                        interactsMa.resetFlag = true;
                    }
                    // The array follows Vibrator's pattern format: a leading wait, then durations
                    // that alternate between vibrating and pausing. The leading 0 starts vibrating
                    // at once.
                    long[] vibrator = new long[interactsMa.itemList.size()];
                    interactsMa.interval = 0;
                    for (int i = 0; i < interactsMa.itemList.size(); i++) {
                        vibrator[i] = interactsMa.itemList.get(i);
                        //Also need to compute the duration of the next break as part of the duration
                        interactsMa.interval = interactsMa.interval + interactsMa.itemList.get(i);
                    }
                    //Subtract the first typeFlag entries from the total
                    for (int i = 0; i < interactsMa.typeFlag; i++) {
                        interactsMa.interval = interactsMa.interval - vibrator[i];
                    }
    
                    try {
                        Vibrator v = (Vibrator) activity.getSystemService(StringDecoder.decryptSeedFirst((byte) 103,new byte[]{},new byte[]{}));
                        // Cancelling first ends any vibration in progress before the new pattern
                        // starts.
                        v.cancel();
                        //Repeat index: 0 restarts the pattern from the start, -1 plays it once
                        v.vibrate(vibrator, repeat ? 0 : -1);
                    } catch (NullPointerException e) {
                        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 103,new byte[]{}), e.getMessage());
                    }
                    // Set even when the service lookup failed, since the inner catch only logs.
                    interactsMa.lastTime = System.currentTimeMillis();
                }
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 103,new byte[]{}), StringDecoder.decryptSeedFirst((byte) 103,new byte[]{},new byte[]{}) + e.getMessage());
                AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 103,new byte[]{}), e.getMessage());
            }
        }
    }
