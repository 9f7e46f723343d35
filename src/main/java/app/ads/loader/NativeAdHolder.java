package app.ads.loader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/** A loaded native ad and the SDK loader that renders it. */
public class NativeAdHolder {
    private final MaxAd ad;
    private final MaxNativeAdLoader nativeLoader;

    public NativeAdHolder(MaxAd ad, MaxNativeAdLoader nativeLoader) {
        this.ad = ad;
        this.nativeLoader = nativeLoader;
    }

    public MaxAd getAd() {
        return ad;
    }

    public MaxNativeAdLoader getNativeLoader() {
        return nativeLoader;
    }
}
