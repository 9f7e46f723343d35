/*
 * Forwards each paid-revenue event from the AppLovin MAX SDK to the manager's trackAdRevenue,
 * together with the activity captured at construction.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class InterstitialRevenueListener implements MaxAdRevenueListener {

    final MaxAdManager manager;
    final Activity activity;

    InterstitialRevenueListener(MaxAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        this.manager.trackAdRevenue(this.activity, ad);
    }
}
