/*
 * Records the latest buffering percentage reported by the media player in the owning AudioPlayer's
 * bufferPercent field.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.media.MediaPlayer;

class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {

  final AudioPlayer owner;

  BufferingListener(AudioPlayer owner){this.owner=owner;}

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    owner.bufferPercent = percent;
  }
}
