/*
 * Turns each animator frame into the splash progress display. The animated value is used directly
 * as the pixel width of progressImage and is also converted into a percentage of slots[3].major
 * for countText. A value of zero or below, or a percentage of 100 or more, hands control to the
 * controller's finishProgress.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.animation.ValueAnimator;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

// 监听 ValueAnimator 的更新，计算并显示当前进度百分比，
// 更新进度文本与进度图宽度；动画值不大于 0 或进度达到或超过 100% 时调用 finishProgress()
class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView controller;
    
    ProgressAnimatorListener(SplashAdView controller) {
        this.controller = controller;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Integer values; any other type throws
        // ClassCastException.
        int num = (Integer) valueAnimator.getAnimatedValue();            
        if (num <= 0) {
            controller.finishProgress();
            return;
        }
        
        // This rounds up, so any positive width shows at least 1%; for example, num 150 of major
        // 400 gives ceil(37.5) = 38. With a major of 0 the quotient is infinity, which casts to
        // Integer.MAX_VALUE and so finishes.
        int num2 = (int) Math.ceil(((double) num * 100) / controller.slots[3].major);
        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) -18, new byte[]{}, new byte[]{}), String.format(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -18, new byte[]{}), num2));

        if (controller.countText != null) {
            controller.countText.setText(num2 + StringDecoder.decryptSeedFirst((byte) -18, new byte[]{}, new byte[]{}));
        }

        // The width comes from num, not num2, so the bar's pixel width follows the animated value
        // directly.
        controller.progressImage.getLayoutParams().width = num;
        controller.progressImage.requestLayout();
        if (num2 >= 100) {
            controller.finishProgress();
        }
    }
}
