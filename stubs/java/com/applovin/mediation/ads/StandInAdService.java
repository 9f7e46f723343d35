// Stand-in for the AppLovin MAX SDK (not served here): the plain ad service behind the stand-in ad
// classes. A load "succeeds" on the main looper with a fixed test ad; a show calls the listener back.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

final class StandInAdService {
    static final String NETWORK = "AppLovin";
    static final double REVENUE = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAdService() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static MaxAd newAd(String adUnitId) {
        return new MaxAd(adUnitId, NETWORK, adUnitId, REVENUE, null);
    }
}
