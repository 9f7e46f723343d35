/*
 * Toggles the zoom of a ZoomImageView on double tap. Below midScale it posts a ZoomAnimationStep
 * toward midScale, and otherwise one toward the view's minScale, both anchored at the tap point.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    DoubleTapListener(ZoomImageView zoomImageView) {
        this.zoomView = zoomImageView;
    }

    final ZoomImageView zoomView;

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // While the view's enabledFlag is set, taps are consumed without posting another step;
        // both branches below set the flag after posting.
        if (this.zoomView.enabledFlag)
            return true;
        float x = e.getX();
        float y = e.getY();
        if (this.zoomView.getCurrentScale() < ZoomImageView.midScale) {
            this.zoomView.postDelayed(new ZoomAnimationStep(this.zoomView, ZoomImageView.midScale, x, y), 16);
            this.zoomView.enabledFlag = true;
        } else {
            this.zoomView.postDelayed(new ZoomAnimationStep(this.zoomView, this.zoomView.minScale, x, y), 16);
            this.zoomView.enabledFlag = true;
        }
        return true;
    }
}
