/*
 * Calls finishProgress on the SplashAdView it was built with each time the listened Animation
 * ends, and does nothing on start or repeat.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.view.animation.Animation;

class FinishAnimationListener implements Animation.AnimationListener {

    final SplashAdView splashAdView;

    FinishAnimationListener(SplashAdView splashAdView) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs on every end event, so reusing this listener across several animations calls
        // finishProgress once per end.
        splashAdView.finishProgress();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
