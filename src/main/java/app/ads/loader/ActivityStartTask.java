/*
 * Deferred task that, when run, passes the captured activity to the owner's onLoadIn, holding the
 * activity reference until then.
 */
package app.ads.loader;

import android.app.Activity;

class ActivityStartTask implements Runnable{
    final BaseAdController owner;
    final Activity activity;

    ActivityStartTask(BaseAdController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.onLoadIn(this.activity);   
    }
}
