/*
 * Ties an AudioPlayer to its display surface: creation stores the holder and opens the source,
 * destruction clears the holder and releases the player.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {

  final AudioPlayer owner;

  SurfaceCallback(AudioPlayer owner) {
    this.owner = owner;
  }
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    boolean isValidState = (owner.targetState == 3);
    boolean hasValidSize = (owner.videoWidth == width && owner.videoHeight == height);
    // Resumes only with a player present, a target state of 3 and a surface matching the video
    // size, applying any pending seek before start.
    if (owner.mediaPlayer != null && isValidState && hasValidSize) {
      if (owner.seekWhenPrepared != 0) {
        owner.seekTo(owner.seekWhenPrepared);
      }
      owner.start();
    }
  }
  @Override
  public void surfaceCreated(SurfaceHolder surfaceholder) {
    owner.surfaceHolder = surfaceholder;
    owner.openSource();
  }
  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    owner.surfaceHolder = null;
    owner.release(true);
  }
}
