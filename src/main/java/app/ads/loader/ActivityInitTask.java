/*
 * Deferred task that, when run, hands its stored activity to the owner's scheduleDelayedLoad; it
 * holds no other state.
 */
package app.ads.loader;

import android.app.Activity;

class ActivityInitTask implements Runnable {
    final BaseAdController owner;
    final Activity activity;

    ActivityInitTask(BaseAdController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.scheduleDelayedLoad(this.activity);   
    }
}
