/*
 * Runnable posted by OrientationController.forceOrientation that applies a forced lock value on
 * the UI thread.
 */
package galsaTo.formalDo.reMethodPerformance.streamRangeEvent;

import android.app.Activity;
import android.view.WindowManager;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class OrientationUpdater implements Runnable {
    final boolean lockValue;
    final Activity activity;

    OrientationUpdater(boolean lockValue, Activity activity) {
        this.lockValue = lockValue;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Marks the value as an override, so isLocked returns it instead of the manifest
        // orientation.
        OrientationController.orientationLocked = true;
        OrientationController.lockedState = lockValue;

        if (OrientationController.orientationListener != null)
            OrientationController.orientationListener.setLocked(lockValue);

        // When unlocking from a landscape request, the current rotation is saved before portrait
        // is requested, so a later lock can pick landscape or reverse landscape.
        if (!lockValue && OrientationController.isFixedOrientation(activity.getRequestedOrientation())) {
            OrientationController.lastRotation = ((WindowManager) activity.getSystemService(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 46)))
                    .getDefaultDisplay().getRotation();
            AppLogger.info(OrientationController.TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 46, new byte[]{}) + OrientationController.lastRotation);
        }

        OrientationController.applyOrientation(lockValue);
    }
}
