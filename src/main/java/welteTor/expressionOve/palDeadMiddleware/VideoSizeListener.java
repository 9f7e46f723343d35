package welteTor.expressionOve.palDeadMiddleware;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    final AudioPlayer owner;

    VideoSizeListener(AudioPlayer owner) {
        this.owner = owner;
    }

    public void onVideoSizeChanged(MediaPlayer param1MediaPlayer, int param1Int1, int param1Int2) {
        this.owner.videoWidth = param1MediaPlayer.getVideoWidth();
        this.owner.videoHeight = param1MediaPlayer.getVideoHeight();
        if (this.owner.videoWidth != 0 && this.owner.videoHeight != 0)
            this.owner.getHolder().setFixedSize(this.owner.videoWidth, this.owner.videoHeight);
    }
}
