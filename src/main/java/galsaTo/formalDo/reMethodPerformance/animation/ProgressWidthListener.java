/*
 * Widens the splash progress image to each integer value the animator produces.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.animation.ValueAnimator;

class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashAdView splashAdView;

    ProgressWidthListener(SplashAdView splashAdView) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (splashAdView.progressImage != null) {

            // The cast requires an animator that yields Integer values, such as one built with
            // ofInt.
            int value = (int) animator.getAnimatedValue();
            // Values of 0 or less leave the previous width in place; a value of 150 sets the width
            // to 150.
            if (value > 0) {
                splashAdView.progressImage.getLayoutParams().width = value;
                splashAdView.progressImage.requestLayout();
            }
        }
    }
}
