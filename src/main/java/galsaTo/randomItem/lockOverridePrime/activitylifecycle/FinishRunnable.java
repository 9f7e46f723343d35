/*
 * Performs the delayed finish. It reads the tracker's fields only when it runs, not when it is
 * posted, so changes made during the delay count.
 */
package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

import app.ads.loader.BaseAdController;

class FinishRunnable implements Runnable {
    final AutoFinishTracker tracker;
    final BaseAdController finishCallback;
    final boolean sound;

    @Override
    public void run()
    {
        // The activity is fetched again below, so it may already have been collected.
        if((tracker.activityRef != null) && (tracker.activityRef.get() != null) && (!tracker.activityDestroyed))
        {
            tracker.activityRef.get().finish();
            if(finishCallback != null)
            {
                // The callback gets the sound flag only after a finish actually happened.
                finishCallback.setSoundEnabled(sound);
            }
        }
    }

    FinishRunnable(AutoFinishTracker finishTracker, BaseAdController adController, boolean soundEnabled)
    {
        super();
        tracker = finishTracker;
        finishCallback = adController;
        sound = soundEnabled;
    }
}
