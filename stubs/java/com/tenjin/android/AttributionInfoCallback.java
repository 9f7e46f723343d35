// Stand-in for the Tenjin SDK (com.tenjin.android), not the real SDK: only the members this program calls.
package com.tenjin.android;

import java.util.Map;

/** Callback handed to {@link TenjinSDK#getAttributionInfo}. */
public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
