/*
 * Converts raw three-axis sensor values into a tilt angle of 0 to 359 degrees, or UNKNOWN when the
 * device lies too flat. Each result is posted to a Handler as message 888, with the angle in arg1.
 * arg2 is 0 when locked and 1 otherwise, and OrientationHandler acts only on 0.
 */
package galsaTo.formalDo.reMethodPerformance.streamRangeEvent;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {
    private final static String TAG = "";
    public static final int UNKNOWN = -1;
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;

    /**
     * Set from outside through setLocked and read on every sensor event.
     */
    private boolean locked;
    private Handler handler;

    public OrientationSensorListener(Handler mHandler) {
        this.handler = mHandler;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void onSensorChanged(SensorEvent se) {
        // All three axes are negated before use.
        float x = -se.values[ZERO];
        float y = -se.values[ONE];
        float z = -se.values[TWO];

        // Squared x-y length; the check below passes when the x-y part is at least half of the
        // absolute z value. For example, x=3, y=0, z=6 gives 9*4=36, which is at least 36.
        float magnitude = x * x + y * y;

        int result = UNKNOWN;

        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= z * z) {
            // Degrees per radian, that is 180 divided by pi.
            float oneEightyOverPi2 = 57.29577957855f;
            float angle = (float) Math.atan2(-y, x);
            // atan2 returns -pi to pi, so 90 minus the angle in degrees lies between -90 and 270.
            // For example, x=0, y=1 gives atan2(-1,0) = -pi/2, and 90 minus -90 gives 180. The
            // loops below move negative values up by 360.
            int pivotedAngle = (int) (90 - Math.round(angle * oneEightyOverPi2));
            // normalize to 0 - 359 range
            while (pivotedAngle >= 360) {
                pivotedAngle -= 360;
            }
            while (pivotedAngle < 0) {
                pivotedAngle += 360;
            }

            result = pivotedAngle;
        } else {
            // z value is too high
            result = UNKNOWN;
        }
        if (handler != null) {
            int msgCode = 888;
            // A message is sent on every sensor event, UNKNOWN results included; nothing is sent
            // when the handler is null.
            handler.obtainMessage(msgCode, result, locked ? 0 : 1).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor se, int acc) {

    }
}
