/*
 * Copies the MediaPlayer's reported video dimensions into the owning AudioPlayer. When both are
 * non-zero, it fixes the owner's surface holder to that size so the surface matches the video.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    final AudioPlayer owner;

    VideoSizeListener(AudioPlayer owner) {
        this.owner = owner;
    }

    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        this.owner.videoWidth = mediaPlayer.getVideoWidth();
        this.owner.videoHeight = mediaPlayer.getVideoHeight();
        // A zero dimension would give an empty fixed size, so the holder keeps its current size
        // until both values are known.
        if (this.owner.videoWidth != 0 && this.owner.videoHeight != 0)
            this.owner.getHolder().setFixedSize(this.owner.videoWidth, this.owner.videoHeight);
    }
}
