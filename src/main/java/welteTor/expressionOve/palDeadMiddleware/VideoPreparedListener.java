/*
 * Updates the owning AudioPlayer when its MediaPlayer becomes prepared. It marks the player
 * prepared, forwards the event to any client listener, and records the video size. It then applies
 * a pending seek, resizes the view to the video and starts playback if the target state asks for
 * it.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final AudioPlayer videoPlayerView;
    
    VideoPreparedListener(final AudioPlayer videoPlayerView) {
        this.videoPlayerView = videoPlayerView;
    }
    
    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        // State 2 is set before the client listener runs, so the listener already sees the player
        // as prepared.
        this.videoPlayerView.currentState = 2;
        if (this.videoPlayerView.onPreparedListener != null) {
            this.videoPlayerView.onPreparedListener.onPrepared(this.videoPlayerView.mediaPlayer);
        }
        this.videoPlayerView.videoWidth = mediaPlayer.getVideoWidth();
        this.videoPlayerView.videoHeight = mediaPlayer.getVideoHeight();
        // A seek position saved before preparation is applied now; 0 means no seek is pending.
        if (this.videoPlayerView.seekWhenPrepared != 0) {
            this.videoPlayerView.seekTo(this.videoPlayerView.seekWhenPrepared);
        }
        // Resizing is skipped when either dimension is 0, as it is for media with no video track.
        if (this.videoPlayerView.videoWidth != 0 && this.videoPlayerView.videoHeight != 0) {
            this.videoPlayerView.resizeToVideo();
        }
        // Playback starts here only if targetState 3 was requested before preparation finished.
        if (this.videoPlayerView.targetState == 3) {
            this.videoPlayerView.start();
        }
    }
}
