/*
 * When its animation ends, removes the text container, the given view and the background view from
 * interactsMa.container, then drops the background reference.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.view.View;
import android.view.animation.Animation;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ViewRemoveAnimationListener implements Animation.AnimationListener {
    final View view;

    ViewRemoveAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLogger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 103, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 103));
        // ViewGroup.removeView does nothing for a view that is not a child, so the order of these
        // removals does not matter.
        interactsMa.container.removeView(interactsMa.textContainer);
        interactsMa.container.removeView(this.view);
        interactsMa.container.removeView(interactsMa.backgroundView);
        // backgroundView is set to null only after it has been removed, so the call above still
        // has the view to detach.
        interactsMa.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
