/*
 * Groups static hooks that take an Activity at its creation, destruction and state-save points,
 * plus the Bundle being saved.
 */
package galsaTo.formalDo.reMethodPerformance.tracking;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHooks {

    private static final String EMPTY_TAG = "";

    public static void trackCreated(Activity activity){

    }

    public static void trackDestroyed(Activity activity){
    }

    public static void trackSaveState(Activity activity, Bundle outState) {

    }
}
