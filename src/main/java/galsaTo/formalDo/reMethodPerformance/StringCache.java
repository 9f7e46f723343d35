/*
 * Reads the device serial number and the IMEI on first request and keeps them in static fields, so
 * later calls return the stored value. When a platform call throws, for example because a
 * permission is missing, the error is logged and "" is kept instead.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import galsaTo.randomItem.logging.AppLogger;

/** Device strings read once and kept: the serial number and the IMEI ("" when not allowed). */
public class StringCache {
    private static final String TAG = StringCache.class.getSimpleName();
    /**
     * Null means not read yet; a failed read stores "", so it is not tried again.
     */
    private static String serial;
    private static String imei;

    @SuppressLint("MissingPermission")
    public static String fetchValue(Context context) {
        if (serial == null) {
            try {
                serial = Build.getSerial();
            } catch (Exception e) {
                AppLogger.info(TAG, e.getMessage());
                serial = "";
            }
        }
        return serial;
    }

    @SuppressLint("MissingPermission")
    public static String getStored(Context context) {
        if (imei == null) {
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getImei may return null; the field then stays null, so the next call tries
                // again, while this call returns "".
                imei = manager.getImei();
            } catch (Exception e) {
                AppLogger.info(TAG, e.getMessage());
                imei = "";
            }
        }
        return imei == null ? "" : imei;
    }
}
