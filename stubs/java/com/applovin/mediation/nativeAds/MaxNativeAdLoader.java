// Stand-in for the AppLovin MAX SDK (not served here): native-ad loader; loadAd "succeeds" on the main
// looper with a plain test ad, render fills the bound views and reports clicks on them.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * loadAd posts a fixed text-only ad to the main looper and hands the listener a null view, then
 * reports revenue; render later copies that ad's assets into a MaxNativeAdView laid out by its
 * binder.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAd nativeAd = new MaxNativeAd("Test ad", "Test ad body", "Open", null, null);
            MaxAd ad = new MaxAd(adUnitId, "AppLovin", adUnitId, 0, nativeAd);
            if (listener != null) listener.onNativeAdLoaded(null, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    /**
     * Returns false for an ad without native assets; ids left at 0 are skipped, and every bound
     * view found reports clicks to the listener.
     */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        MaxNativeAd nativeAd = ad.getNativeAd();
        if (nativeAd == null) return false;
        MaxNativeAdViewBinder b = view.binder;
        setText(view.find(b.titleTextViewId), nativeAd.getTitle());
        setText(view.find(b.bodyTextViewId), nativeAd.getBody());
        setText(view.find(b.callToActionButtonId), nativeAd.getCallToAction());
        View icon = view.find(b.iconImageViewId);
        if (icon instanceof ImageView && nativeAd.getIcon() != null) {
            ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        View.OnClickListener click = v -> {
            if (listener != null) listener.onNativeAdClicked(ad);
        };
        for (int id : new int[]{b.titleTextViewId, b.bodyTextViewId, b.callToActionButtonId, b.iconImageViewId}) {
            View v = view.find(id);
            if (v != null) v.setOnClickListener(click);
        }
        return true;
    }

    /**
     * Empty here, unlike the SDK, whose destroy releases the ad.
     */
    public void destroy(MaxAd ad) {
    }

    private static void setText(View v, String text) {
        if (v instanceof TextView && text != null) ((TextView) v).setText(text);
    }
}
