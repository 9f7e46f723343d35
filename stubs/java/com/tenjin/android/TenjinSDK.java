// Stand-in for the Tenjin SDK (com.tenjin.android), not the real SDK: only the members this program calls.
// It sends nothing; it records what it is sent (see sent) and answers attribution requests with nothing.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static TenjinSDK instance;

    /** What this stand-in was sent, one line per call ("eventWithName:x", "transaction:..."...). */
    public static final List<String> sent = new ArrayList<>();

    private final String apiKey;
    private final String installationId = UUID.randomUUID().toString();
    private String customerUserId;
    private AppStoreType appStore = AppStoreType.unspecified;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        sent.add("getInstance:" + apiKey);
        return instance;
    }

    public void connect() {
        sent.add("connect");
    }

    public void eventWithName(String name) {
        sent.add("eventWithName:" + name);
    }

    public void appendAppSubversion(int subversion) {
        sent.add("appendAppSubversion:" + subversion);
    }

    public void setAppStore(AppStoreType type) {
        appStore = type;
        sent.add("setAppStore:" + type);
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
        sent.add("setCustomerUserId:" + userId);
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        sent.add("transaction:" + productName + "," + currencyCode + "," + quantity + "," + unitPrice
                + "," + purchaseData + "," + dataSignature);
    }

    /** Attribution: the stand-in has no server, so the callback is never answered. */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        sent.add("getAttributionInfo");
    }

    public void eventAdImpressionAppLovin(Object adData) {
        sent.add("eventAdImpressionAppLovin:" + adData);
    }

    public void eventAdImpressionTopOn(Object adData) {
        sent.add("eventAdImpressionTopOn:" + adData);
    }
}
