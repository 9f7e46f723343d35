/*
 * Logs three flags and, when OrientationController reports the orientation locked, passes a lock
 * request to BaseAdController.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.randomItem.logging.AppLogger;

import app.ads.loader.BaseAdController;

// Hands a lock request to the ad controller while the orientation is locked (lifEncapsulationPackage.postLockCheck).
class LockCheckTask implements Runnable {
    final boolean spCheck;
    final boolean extraCheck;
    final boolean localCheck;

    LockCheckTask(boolean spCheck, boolean extraCheck, boolean localCheck) {
        this.spCheck = spCheck;
        this.extraCheck = extraCheck;
        this.localCheck = localCheck;
    }

    @Override
    public void run() {
        // The flags only reach this log line; whether the request is made depends on the lock
        // state alone, read when the task runs rather than when it was made.
        AppLogger.debug(lifEncapsulationPackage.TAG, "lock check " + spCheck + " " + extraCheck + " " + localCheck);
        if (OrientationController.isLocked()) {
            BaseAdController.onLockRequested();
        }
    }
}
