/*
 * Sets the visibility of the shared native layout from the flag given at construction.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.view.View;

import app.ads.loader.BaseAdController;

// Shows or hides the banner overlay container (AdViewManager.setBannerVisible).
class BannerVisibilityTask implements Runnable {
    final boolean visible;

    BannerVisibilityTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void run() {
        // Does nothing while no native layout exists; GONE also frees the layout's space.
        if (BaseAdController.getNativeLayout() != null) {
            BaseAdController.getNativeLayout().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
