/*
 * Adapts AppLovin MAX native ad callbacks to three abstract hooks that also receive the slot this
 * listener was built for. Loads and load failures pass result code 0. Clicks pass the index the
 * owner finds for the slot and ad. After onLoaded returns, the loaded ad's network name is logged
 * with the slot.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

abstract class NativeAdListener extends MaxNativeAdListener {
    final MaxAdManager owner;
    /**
     * Ad slot id
     */
    private final int slot;

    public NativeAdListener(MaxAdManager owner, int slot) {
        super();

        this.owner = owner;
        this.slot = slot;
    }

    public abstract void onLoaded(int resultCode, int slot, MaxAd ad);
    public abstract void onLoadFailed(MaxError error, int resultCode, int slot);
    public abstract void onClicked(int resultCode, int slot, MaxAd ad);

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // The index comes from the owner's lookup, so its value depends on the ads the owner has
        // stored.
        int id = this.owner.findAdIndex(this.slot, ad);
        this.onClicked(id, this.slot, ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        this.onLoadFailed(error, 0, this.slot);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
        this.onLoaded(0, this.slot, ad);

        AppLogger.debug(this.owner.logTag4, this.slot + StringDecoder.decryptSeedFirst((byte) 89, new byte[]{2, -36, -49, -127, -7, -37, 109, -86, 13, -37, 106, -75}, new byte[]{-7}) + ad.getNetworkName());
    }
}
