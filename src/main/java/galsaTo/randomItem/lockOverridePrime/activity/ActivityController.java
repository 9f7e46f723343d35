/*
 * Starts, shows, dismisses and reloads the ad modules held in AdHub.modules, working on whatever
 * activity it is given. initialize records the activity and makes it the hub's current activity
 * only if none is set yet. startDelayed then posts start to run after AdLoader2.getDelayMillis().
 * hasReadyItem, hide, refresh and start each loop over the same module map.
 */
package galsaTo.randomItem.lockOverridePrime.activity;

import android.app.Activity;

import galsaTo.randomItem.lockOverridePrime.AdCooldown;
import galsaTo.randomItem.lockOverridePrime.AdLoader2;
import galsaTo.randomItem.lockOverridePrime.AdHub;

import app.ads.loader.BaseAdController;

/**
 * The local controller AdLoader2 drives: starts, shows, hides and refreshes
 * the ready modules of the hub on its activity.
 */
public class ActivityController {
    private Activity activity;

    public void initialize(Activity activity) {
        this.activity = activity;
        // The first activity to arrive stays in AdHub.currentActivity, and a later initialize does
        // not replace it.
        if (AdHub.currentActivity == null) {
            AdHub.currentActivity = activity;
        }
    }

    // Starts after the configured delay.
    public void startDelayed(Activity activity) {
        initialize(activity);
        // start runs later, so the set of ready modules is checked when the delay ends, not when
        // startDelayed is called.
        AdHub.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, AdLoader2.getDelayMillis());
    }

    public boolean hasReadyItem() {
        for (BaseAdController module : AdHub.modules.values()) {
            if (module.isReady()) {
                return true;
            }
        }
        return false;
    }

    public void hide(Activity activity) {
        // Every module is dismissed, whichever activity is passed.
        for (BaseAdController module : AdHub.modules.values()) {
            module.dismiss();
        }
    }

    public void refresh() {
        for (BaseAdController module : AdHub.modules.values()) {
            module.retryAllLoads();
        }
    }

    // Shows the first ready module.
    public void start() {
        // Only one module is shown: the first ready one in the map's iteration order, and the loop
        // stops there.
        for (BaseAdController module : AdHub.modules.values()) {
            if (module.isReady()) {
                module.show();
                return;
            }
        }
    }

    public static boolean checkCooldown() {
        return AdCooldown.isCooldownElapsed();
    }
}
