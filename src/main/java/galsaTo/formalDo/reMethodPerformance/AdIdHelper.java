package galsaTo.formalDo.reMethodPerformance;

import android.content.Context;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class AdIdHelper {

    private static final String LOG_TAG = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x45, new byte[]{});


    public static String fetchAdId(Context context) {
        return "";
    }

    public static String logInit(Context context) {
        AppLogger.debug(LOG_TAG,
                StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x45));
        return "";
    }
}
