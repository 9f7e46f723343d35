package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueTracker;
import galsaTo.randomItem.logging.AppLogger;

/**
 * Ad-SDK side of a controller: hands ad revenue on to {@link RevenueTracker} and keeps the native
 * ads loaded per slot, so a native-ad click can be matched to its ad.
 */
public class MaxAdManager {
    /** The SDK reports revenue in US dollars. */
    static final String REVENUE_CURRENCY = "USD";

    final String logTag4 = "MaxAdManager";
    private final Map<Integer, List<MaxAd>> nativeAds = new HashMap<>();

    /** Called by the revenue listeners when the SDK reports revenue for a shown ad. */
    public void trackAdRevenue(Activity activity, MaxAd ad) {
        if (ad == null) {
            return;
        }
        AppLogger.debug(logTag4, ad.getNetworkName() + " " + ad.getRevenue());
        RevenueTracker.trackRevenue(ad.getAdUnitId(), ad.getNetworkName(), ad.getNetworkPlacement(),
                ad.getRevenue(), REVENUE_CURRENCY);
    }

    void addNativeAd(int slot, MaxAd ad) {
        List<MaxAd> ads = nativeAds.get(slot);
        if (ads == null) {
            ads = new ArrayList<>();
            nativeAds.put(slot, ads);
        }
        ads.add(ad);
    }

    /** Index of the ad among the native ads loaded for the slot, or -1. */
    public int findAdIndex(int slot, MaxAd ad) {
        List<MaxAd> ads = nativeAds.get(slot);
        return ads == null ? -1 : ads.indexOf(ad);
    }
}
