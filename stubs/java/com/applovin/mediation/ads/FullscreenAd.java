// Stand-in for the AppLovin MAX SDK (not served here): the shared load/show cycle of full-screen ads.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/**
 * Shared load and show cycle: loadAd posts a fixed ad to the main looper, and showAd uses it up,
 * reports display, revenue and onShown at once, then posts hidden.
 */
abstract class FullscreenAd {
    private final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    public void loadAd() {
        StandInAdService.post(() -> {
            loadedAd = StandInAdService.newAd(adUnitId);
            if (listener != null) listener.onAdLoaded(loadedAd);
        });
    }

    public void showAd() {
        final MaxAd ad = loadedAd;
        if (ad == null) {
            if (listener != null) listener.onAdDisplayFailed(null, new MaxError(-24, "not ready"));
            return;
        }
        loadedAd = null;
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        onShown(ad);
        // the stand-in's user closes the ad right away
        StandInAdService.post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    void onShown(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loadedAd = null;
    }
}
