/*
 * Animation listener whose start callback calls interactsMa.listener.loaded() only while the
 * shared interactsMa.loadedNotified flag is still false. The end and repeat callbacks do nothing.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.view.animation.Animation;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class StartAnimationListener implements Animation.AnimationListener {
    StartAnimationListener() {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 102),
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 102, new byte[]{}) + interactsMa.loadedNotified);
        // Notify the listener only on the first start
        if (!interactsMa.loadedNotified) {
            // The flag is set before loaded() is called, so a start fired again from inside that
            // callback cannot notify twice. Because the flag is shared, it also stops every other
            // instance from notifying.
            interactsMa.loadedNotified = true;
            AppLogger.debug(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 102),
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 102, new byte[]{}) + interactsMa.loadedNotified);
            interactsMa.listener.loaded();
        }
    }
}
