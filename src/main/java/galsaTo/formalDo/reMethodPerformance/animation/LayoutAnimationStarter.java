/*
 * Starts the SplashAdView frame animation once the image view has finished its first layout pass.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.view.ViewTreeObserver;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class LayoutAnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {

    final SplashAdView splashAdView;

    LayoutAnimationStarter(SplashAdView splashAdView) {
        this.splashAdView = splashAdView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the start below happen only once, not on every later layout
        // pass of the view tree.
        splashAdView.animImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (splashAdView.frameAnimation.isRunning()) {
            // Stopping a run already in progress means start() below begins a fresh run instead of
            // meeting a running one.
            splashAdView.frameAnimation.stop();
        }
        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) -103, new byte[] {}, new byte[] {}),
                StringDecoder.decryptSeedFirst((byte) -103, new byte[] {}, new byte[] {}));
        splashAdView.frameAnimation.start();
    }
}
