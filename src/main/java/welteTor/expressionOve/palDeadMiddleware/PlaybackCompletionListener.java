/*
 * On media completion, sets the AudioPlayer's current and target state to 5, releases the player,
 * then notifies the state listener with the player's id and code 3.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final AudioPlayer player;

    PlaybackCompletionListener(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        this.player.currentState = 5;
        this.player.targetState = 5;
        this.player.release(true);
        // The listener is optional; without one, completion is reported to nobody.
        if (this.player.stateListener != null) {
            this.player.stateListener.accept(this.player.playerId, 3);
        }
    }
}
