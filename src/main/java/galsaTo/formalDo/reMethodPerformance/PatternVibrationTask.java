/*
 * Plays a vibration pattern using the activity and repeat flag of the owning
 * DelayedVibratePatternTask. If interactsMa.typeFlag is -1, it instead stops vibration and resets
 * interactsMa.interval to 0.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.os.Vibrator;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class PatternVibrationTask implements Runnable {
    final DelayedVibratePatternTask host;
    final long[] pattern;

    PatternVibrationTask(DelayedVibratePatternTask controller, long[] steps) {
        this.host = controller;
        this.pattern = steps;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = (Vibrator)this.host.activity.getSystemService(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 42, new byte[]{}));
            // Any running vibration is cancelled first, so the new pattern replaces it rather than
            // overlapping, and the -1 branch leaves the vibrator stopped.
            vibrator.cancel();
            if (interactsMa.typeFlag != -1) {
                long[] steps = this.pattern;
                // Vibrator.vibrate(long[], int) repeats from the given index or plays once for -1,
                // so with repeat true the whole pattern loops from its first entry.
                int repeatIndex = this.host.repeat ? 0 : -1;
                vibrator.vibrate(steps, repeatIndex);
                interactsMa.lastTime = System.currentTimeMillis();
            } else {
                interactsMa.interval = 0L;
            }
        }
        catch(NullPointerException e) {
            // A null activity or vibrator service ends up here as a NullPointerException that is
            // only logged, so nothing vibrates and lastTime keeps its old value.
            AppLogger.info(StringDecoder.decodeKeyFirst((byte) 42, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
