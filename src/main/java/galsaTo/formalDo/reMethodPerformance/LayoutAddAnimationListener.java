/*
 * Animation listener that calls interactsMa.listener.loaded() when the animation starts. When it
 * ends, it marks interactsMa paused and passes the layout and logo view to hideViewIfNeeded.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class LayoutAddAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LayoutAddAnimationListener(FrameLayout frameLayout) {
        this.layout = frameLayout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // paused is set before hideViewIfNeeded runs, so that call already sees the paused state.
        interactsMa.paused = true;
        interactsMa.hideViewIfNeeded(this.layout, interactsMa.logoView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        interactsMa.listener.loaded();
    }
}
