/*
 * Runnable posted by ScrollCheckController.syntLite that creates the shared SplashAdView on first
 * use and shows it if it is not already on screen.
 */
package galsaTo.formalDo.reMethodPerformance.scrollChecBusiness;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.animation.SplashAdView;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class StartScrollCheckTask implements Runnable {
    final Activity activity;

    StartScrollCheckTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 0x6f, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x6f, new byte[]{}));
        // Creation binds the view to the activity of the first run; later runs reuse that view
        // even when a different activity is passed in.
        if(ScrollCheckController.checker == null){
            ScrollCheckController.checker = new SplashAdView(activity, "",StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x6f, new byte[]{}));
        }
        // show() runs only when the view is not already shown, so repeated syntLite calls leave a
        // visible view as it is.
        if(ScrollCheckController.checker != null && !ScrollCheckController.checker.isShown()){
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 0x6f, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x6f, new byte[]{}));
            ScrollCheckController.checker.show();
        }else {
            // Reached when the view is already shown; this only logs.
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 0x6f, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x6f));
        }
    }
}
