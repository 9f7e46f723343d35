/*
 * On each animation frame, casts the animator's value to an Integer, so the animator must produce
 * ints, and shows SplashAdView.truncateUtf8(subtitleText, 0, value) as the title text.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.animation.ValueAnimator;

class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAdView outer;

    CountUpdateListener(SplashAdView outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        outer.titleText.setText(SplashAdView.truncateUtf8(outer.subtitleText, 0, value));
    }
}
