// Stand-in for Google Play services (com.google.android.gms.ads.identifier.AdvertisingIdClient): there is no advertising id.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("no advertising id service");
    }

    public static final class Info {
        public String getId() {
            return null;
        }
    }
}
