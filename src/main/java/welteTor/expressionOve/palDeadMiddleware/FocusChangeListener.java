/*
 * Turns each AudioManager focus change into a task posted through creaTarget.postOnActivity, which
 * queues it on the engine's GL thread. Both transient-loss kinds, including the one that allows
 * ducking, share TemporaryTagTask.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.media.AudioManager;

/** Hands audio focus changes to the engine: gain (0), loss (1), transient loss (2). */
class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    FocusChangeListener() {
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                creaTarget.postOnActivity(new ResetTask());
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                creaTarget.postOnActivity(new TagResetTask(this));
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                creaTarget.postOnActivity(new TemporaryTagTask(this));
                break;
            // Any other value, such as a transient gain, posts nothing.
            default:
                break;
        }
    }
}
