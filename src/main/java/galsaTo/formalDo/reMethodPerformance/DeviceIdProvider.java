/*
 * Offers a static identifier lookup that writes one debug log entry and returns an empty string,
 * whatever context is passed in.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.Context;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class DeviceIdProvider {

    private static final String logTag = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 66, new byte[]{});

    public static String getIdentifier(Context context) {
        String result = "";
        // The result is fixed before logging, and nothing after the log call changes it.
        String param = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 66);
        AppLogger.debug(logTag, param );
        return result;
    }

}
