/*
 * Forwards the end of a LoadingPopup's fade-out animation to that popup's dismiss; start and
 * repeat events do nothing.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.view.animation.Animation;

class PopupAnimationListener implements Animation.AnimationListener {
    final LoadingPopup popup;

    PopupAnimationListener(LoadingPopup instance) {
        this.popup = instance;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        popup.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
