// Stand-in for the AppLovin MAX SDK (not served here): a loaded ad as the stand-in ad service hands it out.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final String networkPlacement;
    private final double revenue;
    private final MaxNativeAd nativeAd;

    public MaxAd(String adUnitId, String networkName, String networkPlacement, double revenue, MaxNativeAd nativeAd) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.networkPlacement = networkPlacement;
        this.revenue = revenue;
        this.nativeAd = nativeAd;
    }

    public String getAdUnitId() { return adUnitId; }

    public String getNetworkName() { return networkName; }

    public String getNetworkPlacement() { return networkPlacement; }

    public double getRevenue() { return revenue; }

    public MaxNativeAd getNativeAd() { return nativeAd; }
}
