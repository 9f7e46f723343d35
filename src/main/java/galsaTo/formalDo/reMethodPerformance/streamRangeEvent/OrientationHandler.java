/*
 * Turns orientation readings sent as message 888 into a requested screen orientation for the
 * activity, but only once the angle has stayed in the same range for more than half a second.
 * OrientationSensorListener puts the angle in arg1 and sets arg2 to 0 when it is locked. This
 * handler records which range the angle last entered and when it entered it. While
 * interactsMa.running is true, it does nothing.
 */
package galsaTo.formalDo.reMethodPerformance.streamRangeEvent;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.randomItem.logging.AppLogger;

public class OrientationHandler extends Handler {
    private static final String TAG = "";
    private static final int NO_STATE = -1;
    private static final int PORTRAIT_STATE = 0;
    private static final int LANDSCAPE_STATE = 1;
    private static final int SWITCH_DELAY_MS = 500;

    /**
     * Range of the last reading plus the time it entered that range; together they hold back
     * switching until a range has lasted for the delay.
     */
    private int state = NO_STATE;
    private long stateChangedAt = 0;
    private Activity activity;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // While running is set, messages are dropped entirely: no state update and no super call.
        if (interactsMa.running) {
            return;
        }
        if (msg.what == 888) {
            int orientation = msg.arg1;
            int controlWithCharging = msg.arg2;
            // arg2 of 0 comes from a locked listener; any other value clears the state, so a later
            // locked reading starts its delay afresh.
            if (controlWithCharging == 0) {
                // Angles 46 to 134 request reverse landscape. The first reading in the range only
                // records it. A later reading requests the orientation once more than 500 ms have
                // passed: for example, entering at t=0 and reading at t=501 switches. Each reading
                // after that requests it again.
                if (orientation > 45 && orientation < 135) {
                    if (state != LANDSCAPE_STATE) {
                        state = LANDSCAPE_STATE;
                        stateChangedAt = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - stateChangedAt > SWITCH_DELAY_MS) {
                        try {
                            // Exceptions from setRequestedOrientation are logged with their
                            // message and otherwise ignored.
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        } catch (Exception e) {
                            AppLogger.info(TAG, e.getMessage());
                        }
                    }
                } else if (orientation > 225 && orientation < 315) {
                    if (state != PORTRAIT_STATE) {
                        state = PORTRAIT_STATE;
                        stateChangedAt = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - stateChangedAt > SWITCH_DELAY_MS) {
                        try {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } catch (Exception e) {
                            AppLogger.info(TAG, e.getMessage());
                        }
                    }
                } else {
                    if (state != NO_STATE) {
                        state = NO_STATE;
                        stateChangedAt = System.currentTimeMillis();
                    }
                }
            } else if (state != NO_STATE) {
                state = NO_STATE;
                stateChangedAt = System.currentTimeMillis();
            }
        }
        super.handleMessage(msg);
    }
}
