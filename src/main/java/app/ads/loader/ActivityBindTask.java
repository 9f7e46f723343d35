/*
 * Runnable that, when run, records a click for the owner's unit id and then asks the owner to show
 * in the stored activity, in that order.
 */
package app.ads.loader;

import android.app.Activity;

class ActivityBindTask implements Runnable {

    final BaseAdController owner;
    final Activity activity;

    ActivityBindTask(BaseAdController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.owner.recordClick(this.owner.buildUnitId());
        this.owner.onShowIn(this.activity);
    }
}
