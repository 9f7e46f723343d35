// Stand-in for the AppLovin MAX SDK (not served here): the ad-revenue callback.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
