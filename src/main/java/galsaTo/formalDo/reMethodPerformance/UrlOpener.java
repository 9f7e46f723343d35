/*
 * Opens a URL by starting an activity with an intent whose data is the parsed URL, using the
 * activity from interactsMa.getActivity(). Input is logged first, and null or empty input then
 * returns with nothing opened. Input that starts with neither accepted prefix gets a prefix added.
 * Any exception from building or launching the intent is caught and logged under two tags, so the
 * caller never sees an error.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class UrlOpener {
    private static String LOG_TAG = StringDecoder.decryptSeedFirst((byte) 0x95, new byte[]{}, new byte[]{});

    public static void openUrl(String url) {
        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 0x95, new byte[]{}, new byte[]{}),
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x95, new byte[]{}) + url);

        // TextUtils.isEmpty covers both null and zero length, so the startsWith checks below are
        // never reached with null.
        if (true == TextUtils.isEmpty(url)) {
            return;
        }

        // Prepends a default prefix when the url has neither known prefix
        if (false == url.startsWith(StringDecoder.decryptSeedFirst((byte) 0x95, new byte[]{}, new byte[]{}))
                && false == url.startsWith(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x95))) {
            url = StringDecoder.decryptSeedFirst((byte) 0x95, new byte[]{}, new byte[]{}) + url;
        }
        Context act = interactsMa.getActivity();
        try {
            AppLogger.verbose(UrlOpener.class.getName(),
                    StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x95, new byte[]{}) + url);
            Intent i = new Intent(StringDecoder.decryptSeedFirst((byte) 0x95, new byte[]{}, new byte[]{}));
            i.setData(Uri.parse(url));
            act.startActivity(i);
        } catch (Exception e) {
            AppLogger.info(LOG_TAG, e.getMessage());
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x95, new byte[]{}), e.getMessage());
        }
    }
}
