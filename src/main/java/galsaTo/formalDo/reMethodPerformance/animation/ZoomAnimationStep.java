/*
 * Animates a ZoomImageView towards targetScale about a fixed pivot. It reposts itself on the view
 * every 16 ms, multiplying drawMatrix by a fixed factor each frame and calling clampTranslation
 * after every change. The direction is chosen once, in the constructor, from the scale at that
 * moment. The last frame rescales exactly to the target and clears the view's enabledFlag.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.graphics.Matrix;

// 以固定比例逐帧缩放 ZoomImageView 的 drawMatrix，直到越过目标缩放，
// 最后精确校正到目标缩放并清除 enabledFlag
class ZoomAnimationStep implements Runnable {

    final static float zoomInScale = 1.07f;
    final static float zoomOutScale = 0.93f;

    final ZoomImageView imageView;
    private float targetScale;
    private float pivotX;
    private float pivotY;
    private float scaleStep;

    public ZoomAnimationStep(ZoomImageView imageView, float targetScale, float pivotX, float pivotY) {
        this.imageView = imageView;
        this.targetScale = targetScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // Equal scales choose zoom out. The first frame then drops below the target, and the
        // finishing step scales back up by about 1.075.
        if (imageView.getCurrentScale() < this.targetScale) {
            scaleStep = zoomInScale;
        } else {
            scaleStep = zoomOutScale;
        }
    }

    @Override
    public void run() {
        Matrix matrix = imageView.drawMatrix;
        matrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
        imageView.clampTranslation();
        imageView.setImageMatrix(imageView.drawMatrix);
        float currentScale = imageView.getCurrentScale();
        // Keeps stepping while the target has not yet been passed. For example, if each frame
        // multiplies the scale by 1.07, going from 1.0 to 2.0 takes 11 frames, since 1.07^10 ≈
        // 1.967 and 1.07^11 ≈ 2.105.
        if ((scaleStep > 1.0f && currentScale < targetScale) || (scaleStep < 1.0f && targetScale < currentScale)) {
            imageView.postDelayed(this, 16L);
            return;
        }
        // The ratio undoes the overshoot of the last step; for example, 2.0 / 2.105 ≈ 0.95 brings
        // the scale back to exactly 2.0.
        float scale = targetScale / currentScale;
        imageView.drawMatrix.postScale(scale, scale, pivotX, pivotY);
        imageView.clampTranslation();
        imageView.setImageMatrix(imageView.drawMatrix);
        imageView.enabledFlag = false;
    }
}
