package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;

/** The running activity, for the orientation lock. */
public class AdManager {

    public static Activity getActivity() {
        return interactsMa.getActivity();
    }
}
