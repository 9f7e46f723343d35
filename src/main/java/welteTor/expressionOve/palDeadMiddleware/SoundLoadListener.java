/*
 * Once SoundPool loads a sample with status 0, this finds the waiting SoundRecord by sample id and
 * plays it with its stored settings. It then stores the returned stream id and wakes any thread
 * waiting on that record.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final SoundManager owner;

    public SoundLoadListener(SoundManager owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            SoundRecord ar = (SoundRecord) owner.sounds.get(sampleId);
            // Sample ids with no record are ignored, and failed loads (non-zero status) never
            // reach here.
            if (ar == null)
                return;
            ar.streamId = owner.playSound(ar.soundPath, sampleId, ar.loop,
                    ar.leftVolume, ar.rightVolume, ar.rate);
            // notifyAll needs the record's monitor, and streamId is set before waiters wake.
            synchronized (ar) {
                ar.notifyAll();
            }

        }
    }
}
