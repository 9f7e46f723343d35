/*
 * Restarts an AnimationDrawable after a layout pass on interactsMa.spinnerView: on the first
 * callback it detaches itself, stops the drawable if it is running, logs, then starts it again.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class AnimationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final AnimationDrawable drawable;
    
        AnimationLayoutListener(AnimationDrawable drawable) {
            this.drawable = drawable;
        }
    
        @Override
        public void onGlobalLayout() {
            // Detaching first means the restart happens on only the first global layout, not on
            // every later one.
            interactsMa.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (drawable.isRunning()) {
                drawable.stop();
            }
            AppLogger.debug(StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) 102), StringDecoder.decryptSeedFirst((byte) 102,new byte[]{},new byte[]{}));
            drawable.start();
        }
    }
