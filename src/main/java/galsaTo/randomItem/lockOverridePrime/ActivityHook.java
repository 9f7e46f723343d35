package galsaTo.randomItem.lockOverridePrime;

import android.app.Activity;

public abstract class ActivityHook {
    private static String TAG = "galsaTo.randomItem.lockOverridePrime.zfoxw";

    public abstract boolean isReady();

    public abstract void onActivity(Activity activity);

    public abstract void onStop();

    public abstract void onTimeout(long j);
}
