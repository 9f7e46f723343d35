/*
 * Click listener that logs and then forwards a click on the view it is attached to into a
 * programmatic click on the stored button. The button's own click listener then runs as if the
 * button had been tapped.
 */
package app.ads.loader;

import android.view.View;
import android.widget.Button;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ButtonClickListener implements View.OnClickListener {
    final NativeAdBanner owner;
    final Button button;

    ButtonClickListener(NativeAdBanner owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{45, 82, 34, -81, 90, -9, 38, 110, 26, -117, -126}, (byte) 110, new byte[]{-91, -59}), StringDecoder.decryptWithSeed(new byte[]{6, 13, 83, 105, -70, -124, 67, 40, -22, 93, -90}, new byte[]{-23, -83}, (byte) 110));
        this.button.performClick();
    }
}
