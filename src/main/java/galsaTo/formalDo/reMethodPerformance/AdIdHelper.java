/*
 * Runs AdIdFetchTask on a new thread and blocks until it ends, then returns whatever the task
 * wrote. The result is an empty string if fetching failed or the wait was interrupted. logInit
 * only logs and returns an empty string.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.Context;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class AdIdHelper {

    private static final String LOG_TAG = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x45, new byte[]{});


    public static String fetchAdId(Context context) {
        // The advertising id is read off the calling thread
        String[] adId = new String[]{""};
        Thread thread = new Thread(new AdIdFetchTask(context, adId));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            AppLogger.info(LOG_TAG, e.getMessage());
        }
        return adId[0];
    }

    public static String logInit(Context context) {
        AppLogger.debug(LOG_TAG,
                StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x45));
        return "";
    }
}
