/*
 * Billing state lives in static fields shared by every BillingManager: the client, the listener
 * list and the two SKU lists. Builder.build registers a listener under its activity's class name
 * as a tag, then connects. Once setup succeeds, every listener hears that the connection is ready,
 * the SKU details are queried, and owned purchases and in-app history are queried through helper
 * callbacks. Most results are sent to every listener together with a flag that says whether the
 * result belongs to that listener's tag. The purchase-flow methods record the launching activity's
 * tag on this instance's update listener before the SKU details query runs.
 */
package galsaTo.randomItem.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import galsaTo.randomItem.logging.AppLogger;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;

import galsaTo.randomItem.network.ResponseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the Play billing client: one connection, the registered in-app (primary) and
 * subscription (secondary) SKU lists, and the listeners that hear every billing result.
 * Lists, purchase states, pending products and the saved purchase are kept in preferences.
 */
public class BillingManager {

    static final String TAG = "BillingManager";
    private static final String PREFS = "billing_manager";
    private static final String KEY_PURCHASE_STATES = "purchase_states";
    private static final String KEY_PENDING_PRODUCTS = "pending_products";
    private static final String KEY_SAVED_PURCHASE = "saved_purchase";

    /**
     * Filled by build and emptied by reset. Each loop in this class calls every listener and tells
     * it, by comparing tags, whether the result is its own.
     */
    static final List<BillingListener> listeners = new ArrayList<>();
    /**
     * Set by connect and nulled only by reset. The query, consume and acknowledge methods check it
     * for null first.
     */
    static BillingClient billingClient;
    static boolean debugLogging = true;
    /**
     * False until setEnabled(true), so by default a purchase nobody claims stays unacknowledged.
     */
    static boolean autoAcknowledge;
    static boolean skipPurchaseHandling;
    /**
     * In-app SKUs go in primarySkus and subscriptions in secondarySkus. getSkuType decides a SKU's
     * type by membership in secondarySkus alone.
     */
    static List<String> primarySkus = new ArrayList<>();
    static List<String> secondarySkus = new ArrayList<>();

    /**
     * Created per instance and given to the billing client as its purchase-update listener. The
     * purchase-flow methods write the pending tag into it.
     */
    private final PurchaseUpdateListener updateListener = new PurchaseUpdateListener(this);

    BillingManager() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private BillingListener listener;

        public Builder setListener(Activity activity, BillingListener listener) {
            this.activity = activity;
            this.listener = listener;
            return this;
        }

        /** Registers the listener under the activity's tag and connects to the billing service. */
        public BillingManager build(Activity activity) {
            final BillingManager manager = new BillingManager();
            if (listener != null) {
                // The tag comes from the activity given to setListener, or from build's own
                // argument when that was null.
                listener.tag = manager.resolveContext(this.activity != null ? this.activity : activity);
                // Drops any listener with the same tag, so re-creating an activity replaces its
                // listener instead of adding a second one. Two builds from the same activity class
                // leave one entry.
                for (Iterator<BillingListener> it = listeners.iterator(); it.hasNext(); ) {
                    if (listener.tag.equals(it.next().tag)) {
                        it.remove();
                    }
                }
                listeners.add(listener);
            }
            // Connects even when no listener was set, and always uses build's own activity
            // argument as the client's context.
            manager.connect(activity);
            return manager;
        }
    }

    /** Turns automatic acknowledgement of purchases on or off. */
    public static void setEnabled(boolean enabled) {
        autoAcknowledge = enabled;
    }

    /** Turns the handling of completed purchases on or off. */
    public static void setActive(boolean active) {
        // Stores the inverse, so setActive(false) sets skipPurchaseHandling to true.
        skipPurchaseHandling = !active;
    }

    /** The registered subscription SKUs: the caller's own list is kept. */
    public static void setRestoredSkus(List<String> skus) {
        // The list is kept by reference, so later changes the caller makes to it are seen by
        // getSkuType.
        secondarySkus = skus;
    }

    /** The registered in-app SKUs: the caller's own list is kept. */
    public static void setPendingSkus(List<String> skus) {
        primarySkus = skus;
    }

    static void log(String message) {
        AppLogger.debug(TAG, message);
    }

    private static SharedPreferences prefs() {
        // Every preference read and write needs AppLogger's application context to be set first.
        return AppLogger.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static List<String> loadList(String key) {
        // For an absent key Gson gets a null string and returns null, so the result is a new empty
        // list.
        List<String> list = new Gson().fromJson(prefs().getString(key, null), new StringListTypeToken().getType());
        return list != null ? list : new ArrayList<String>();
    }

    public static void saveList(String key, List<String> list) {
        // apply writes asynchronously. The in-memory preferences see the new value at once, while
        // the disk write happens later.
        prefs().edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static Map<String, String> loadMap(String key) {
        Map<String, String> map = new HashMap<>();
        try {
            // An absent key parses "{}" and gives an empty map. A malformed stored string is
            // logged and also gives an empty map.
            JSONObject json = new JSONObject(prefs().getString(key, "{}"));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String name = it.next();
                // optString turns non-string values into text, so a stored number 5 comes back as
                // "5".
                map.put(name, json.optString(name));
            }
        } catch (JSONException e) {
            log(e.getMessage());
        }
        return map;
    }

    private static void saveMap(String key, Map<String, String> map) {
        // Replaces the whole stored map; entries absent from the argument are not kept.
        prefs().edit().putString(key, new JSONObject(map).toString()).apply();
    }

    /** Purchase token to state marker. */
    public static Map<String, String> loadPurchaseStates() {
        return loadMap(KEY_PURCHASE_STATES);
    }

    public static void savePurchaseStates(Map<String, String> states) {
        saveMap(KEY_PURCHASE_STATES, states);
    }

    /** SKU to purchase JSON of purchases still to be finished. */
    public static Map<String, String> loadPendingProducts() {
        return loadMap(KEY_PENDING_PRODUCTS);
    }

    public static void savePendingProducts(Map<String, String> products) {
        saveMap(KEY_PENDING_PRODUCTS, products);
    }

    /** The verified purchase JSON kept as the cached entitlement. */
    public static String loadSavedPurchase() {
        return prefs().getString(KEY_SAVED_PURCHASE, "");
    }

    public static void markPurchased(String purchaseJson) {
        prefs().edit().putString(KEY_SAVED_PURCHASE, purchaseJson).apply();
    }

    /** A copy of the first object with every field of the second put over it. */
    public static JSONObject mergeJson(JSONObject first, JSONObject second) throws JSONException {
        // Copies through a toString round trip so that first is not changed. Keys in second win:
        // {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}. Nested values from second are put
        // in by reference, not copied.
        JSONObject merged = new JSONObject(first.toString());
        for (Iterator<String> it = second.keys(); it.hasNext(); ) {
            String name = it.next();
            merged.put(name, second.get(name));
        }
        return merged;
    }

    /**
     * Asks the purchase-verification server for the subscription behind a purchase token. Its
     * address is not in the source, so the server stands in as one that always refuses.
     */
    public static void verifyPurchase(Context host, String sku, String purchaseToken, String accessToken,
                                      final ResponseListener listener) throws IOException {
        // Calls the listener's onError at once, on the calling thread, with -1 and the SKU. The
        // token arguments and the host are not read.
        listener.onError(-1, sku);
    }

    /** Drops the connection state and every listener. */
    public static void reset() {
        // After this the query methods return false, and consume or acknowledge report the service
        // unavailable, until a new build connects.
        billingClient = null;
        listeners.clear();
    }

    /** The tag under which an activity's listener is registered. */
    public String resolveContext(Activity activity) {
        // The tag is the class name, so two instances of the same activity class share one tag.
        return activity.getClass().getName();
    }

    public String getSkuType(String sku) {
        // Any SKU not in secondarySkus is treated as in-app, including one that was never
        // registered.
        return secondarySkus.contains(sku) ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP;
    }

    private void connect(final Activity activity) {
        // Each connect replaces the shared client, and this instance's update listener becomes the
        // one that hears purchase updates.
        billingClient = BillingClient.newBuilder(activity).setListener(updateListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                String tag = resolveContext(activity);
                // When setup fails, every listener gets onError with the ratio type and no queries
                // start.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    for (BillingListener listener : listeners) {
                        listener.onError(BillingEventType.ratio, billingResult, listener.tag.equals(tag), null);
                    }
                    return;
                }
                // Every listener hears that it is connected and ready before any query starts.
                for (BillingListener listener : listeners) {
                    listener.onConnectionChanged(true);
                    listener.onReady();
                }
                // Both SKU detail queries run directly on this callback's thread, in-app first and
                // then subscriptions. After them come the async queries for owned in-app
                // purchases, owned subscriptions and in-app history.
                new SkuQueryTask(BillingManager.this, tag, BillingClient.SkuType.INAPP).run();
                new SkuQueryTask(BillingManager.this, tag, BillingClient.SkuType.SUBS).run();
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                        new PurchaseQueryListener(BillingManager.this, activity, primarySkus, null));
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                        new PurchaseRestoreListener(BillingManager.this, activity));
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP,
                        new PurchaseHistoryCallback(BillingManager.this, tag));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnection is only reported to the listeners; nothing here reconnects.
                for (BillingListener listener : listeners) {
                    listener.onConnectionChanged(false);
                }
            }
        });
    }

    /** Queries the details of the registered subscription SKUs. */
    public void startInventoryQuery(Activity activity, BillingListener listener) {
        // runOnUiThread runs the task at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(new SkuDetailsQueryTask(this, listener, BillingClient.SkuType.SUBS));
    }

    /** Queries the details of the registered in-app SKUs. */
    public void startHistoryQuery(Activity activity, BillingListener listener) {
        activity.runOnUiThread(new SkuDetailsQueryTask(this, listener, BillingClient.SkuType.INAPP));
    }

    public void querySkuPrice(Activity activity, String skuType, String sku, SkuDetailsResponseListener listener) {
        activity.runOnUiThread(new SingleSkuQueryTask(this, sku, skuType, listener));
    }

    public boolean queryPurchaseHistory(Activity activity, PurchaseHistoryResponseListener listener) {
        // Returns false without a client, and the listener is never called.
        if (billingClient == null) {
            return false;
        }
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, listener);
        return true;
    }

    /** Queries the owned subscriptions; false when there is no billing connection. */
    public boolean queryPurchases(Activity activity, PurchasesResponseListener listener) {
        if (billingClient == null) {
            return false;
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, listener);
        return true;
    }

    /** Launches the purchase flow of an in-app product. */
    public void buyProduct(Activity activity, String sku) {
        // Stores the activity's tag, not the SKU, on the update listener. The details query then
        // launches the flow through SkuDetailsLaunchListener.
        updateListener.pendingSku = resolveContext(activity);
        activity.runOnUiThread(new SingleSkuQueryTask(this, sku, BillingClient.SkuType.INAPP,
                new SkuDetailsLaunchListener(this, activity)));
    }

    /** Launches the purchase flow of a subscription. */
    public void launchPurchase(Activity activity, String sku) {
        updateListener.pendingSku = resolveContext(activity);
        activity.runOnUiThread(new SingleSkuQueryTask(this, sku, BillingClient.SkuType.SUBS,
                new SkuDetailsLaunchListener(this, activity)));
    }

    /** Launches the flow that replaces an owned subscription by another SKU. */
    public void replacePurchase(Activity activity, Purchase purchase, String sku) {
        updateListener.pendingSku = resolveContext(activity);
        activity.runOnUiThread(new SingleSkuQueryTask(this, sku, BillingClient.SkuType.SUBS,
                new SubscriptionUpdateListener(this, purchase, activity)));
    }

    /** Queried purchases whose pending state has since completed are handed to the listeners again. */
    public void processPurchases(String tag, String skuType, List<Purchase> purchases) {
        // A null list is ignored; an empty one only logs a count of 0.
        if (purchases == null) {
            return;
        }
        log(skuType + " purchases: " + purchases.size());
        Map<String, String> states = loadPurchaseStates();
        for (Purchase purchase : purchases) {
            // Only purchases in the PURCHASED state whose token is already in the stored states
            // pass. A PENDING purchase, or one with an unknown token, is skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && states.containsKey(purchase.getPurchaseToken())) {
                for (BillingListener listener : listeners) {
                    listener.shouldAcknowledge(purchase, listener.tag.equals(tag));
                }
            }
        }
    }

    public void handlePurchase(Activity activity, Purchase purchase) {
        handlePurchase(activity, purchase, null);
    }

    /** Hands an owned purchase to each listener that claims it; one nobody claims is acknowledged, as purchase updates are. */
    void handlePurchase(Activity activity, Purchase purchase, String payload) {
        String tag = resolveContext(activity);
        // Uses the first product ID of the purchase, or "" when it has none.
        String sku = purchase.getProducts().size() > 0 ? purchase.getProducts().get(0) : "";
        log("owned " + sku + " payload " + payload);
        boolean claimed = false;
        for (BillingListener listener : listeners) {
            // Every listener is asked, and several can claim the same purchase; each one that
            // claims it gets onPurchase.
            if (listener.matchesPurchase(sku, purchase, listener.tag.equals(tag))) {
                claimed = true;
                listener.onPurchase(purchase);
            }
        }
        // Acknowledges only when no listener claimed the purchase, automatic acknowledgement is
        // on, and the purchase is not yet acknowledged.
        if (!claimed && autoAcknowledge && !purchase.isAcknowledged()) {
            acknowledgePurchase(tag, purchase);
        }
    }

    public void consumePurchase(Activity activity, Purchase purchase) {
        consumePurchase(resolveContext(activity), purchase);
    }

    void consumePurchase(String tag, Purchase purchase) {
        // Without a client, every listener hears that CONSUME is unavailable. Otherwise the result
        // arrives asynchronously at ConsumeResponseHandler with this tag.
        if (billingClient == null) {
            for (BillingListener listener : listeners) {
                listener.onServiceUnavailable(BillingEventType.CONSUME, listener.tag.equals(tag));
            }
            return;
        }
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new ConsumeResponseHandler(this, tag, purchase));
    }

    void acknowledgePurchase(String tag, Purchase purchase) {
        // Same pattern as consumePurchase, with the ACKNOWLEDGE type and AcknowledgeCallback.
        if (billingClient == null) {
            for (BillingListener listener : listeners) {
                listener.onServiceUnavailable(BillingEventType.ACKNOWLEDGE, listener.tag.equals(tag));
            }
            return;
        }
        billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                new AcknowledgeCallback(this, tag, purchase));
    }

    /** Fetches an OAuth access token from the service-account JSON, off the main thread. */
    public void requestPayload(String credentialsJson, ResultCallback callback) {
        // Each call starts a new thread of its own for the token task.
        new Thread(new TokenFetchTask(this, credentialsJson, callback)).start();
    }

    public void endConnection(Activity activity) {
        // Ends the shared client but keeps the reference, so the null checks elsewhere still see a
        // client; only reset clears it.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
