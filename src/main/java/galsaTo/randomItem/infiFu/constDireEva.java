/*
 * Bridges a native game engine to Play billing, with BillingManager doing the store work and this
 * class holding all shared state in static fields. bindActivity or checkPlayServices must run
 * first, because every public entry point stops unless an activity is bound and the connected flag
 * is set. Once past those checks, an entry point queues a task on the activity's UI thread.
 * Results and errors return through small post helpers, each of which wraps its values in a task
 * and passes it to the activity's postTask. release tears the connection down and clears most of
 * the shared lists and flags.
 */
package galsaTo.randomItem.infiFu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.lx0oncmgs.CryptoUtils;
import galsaTo.randomItem.billing.BillingManager;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.StringUtils;

import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import codec.StringDecoder;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NamingConventionWarning")
public class constDireEva {
	/**
	 * Several helpers, such as queryInventory, queryHistory and consumePurchase, dereference this
	 * without a null check, so it must be set before they run; only handlePurchase and release
	 * test it for null.
	 */
	static BillingManager purchaseManager;
	/**
	 * Set by bindActivity and overwritten by featureProfBrace. Every post helper calls postTask on
	 * it without a null check, so those helpers may only run while it is bound.
	 */
	static geneModemInfo activity;
	static BillingResult lastBillingResult;
	static CountDownLatch initLatch;
	private static final boolean verboseLogging = true;
	private static final boolean debugEnabled = true;

	private static final String encodedTagOne = StringDecoder.decryptWithSeed(
				new byte[]{},
				new byte[]{}, (byte) 0x87);

	private static final String encodedTagTwo = StringDecoder.decryptSeedFirst(
				(byte) 0x87, new byte[]{},
				new byte[]{});
	private static final String encodedTagThree = StringDecoder.decryptWithSeed(
				new byte[]{}, new byte[]{}, (byte) 0x87);

	private static final String encodedTagFour = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
				new byte[]{});

	/**
	 * Shared log tag for every AppLogger call in the class.
	 */
	static final String TAG = constDireEva.class.getSimpleName();
	static boolean sessionActive = false;
	/**
	 * Set to true only after Play services report SUCCESS; each public entry point refuses to do
	 * any work while it is false.
	 */
	private static boolean connected = false;
	/**
	 * Keeps bordPalStr from queuing a second query; release clears it again.
	 */
	static boolean purchaseFlowRunning = false;
	static boolean restoreInProgress;
	static boolean consumeInProgress;
	/**
	 * release clears pendingSkus, consumedTokens and restoredSkus and then sets them to null, so
	 * any use after release needs them reassigned first; purchasedSkus is left as it is.
	 */
	static List<String> pendingSkus = new ArrayList<String>();
	static List<String> consumedTokens = new ArrayList<String>();
	static List<String> restoredSkus = new ArrayList<String>();
	static List<String> purchasedSkus = new ArrayList<String>();
	static String developerPayload = "";
	static String accountId = "";

	/**
	 * Declared native, so each of these is implemented in a loaded native library and called from
	 * Java like any static method.
	 */
	static native void recRange(int numISKUs, String inAppInfo);
	static native void bandwidthIfRadian(String jsonKey, String query, String clientVersion);
	static native void fractalBi(int numQueryItem, String signedData);
	static native void containmentBooleanDestructor();
	static native void radiConRec(String skuType, String definition, String skuName, String skuPrice);
	static native void serverSetterGuar(int sessionId, String skuDetailsToken);
	static native void raDef();
	static native void clImm(int resultCode, String purchaseToken);
	static native void moSc(String skuName, String productId, String operation, String sessionId, String clientVersion);
	static native void customOrdinaryLis(int resultCode, String purchaseToken);
	static native void deIns();
	static native void ordinarySplitterClipboard(int numSkusInQuery, String purchaseState);
	/**
	 * checkQueryState reports a failure only when both of these flags are true and purchasedSkus
	 * is still empty.
	 */
	static boolean queryDone = false;
	static boolean queryFailed = false;

	/**
	 * Returns false for every request, so no activity result is handled here.
	 */
	public static boolean handleActivityResult(int requestCode, int resultCode,
													  Intent data) {
		return false;
	}

	// The launcher hands its activity over at start; Play services decide whether billing may connect
	public static void bindActivity(geneModemInfo boundActivity) {
		activity = boundActivity;
		checkPlayServices(boundActivity);
	}

	public static void stubStart() {}
	public static void stubStop() {}

	/**
	 * Returns true and sets connected only when the availability code equals
	 * ConnectionResult.SUCCESS. Any other code, such as services missing or out of date, is logged
	 * and returns false, leaving connected untouched.
	 */
	public static boolean checkPlayServices(geneModemInfo activity) {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
		if (resultCode != ConnectionResult.SUCCESS) {
			AppLogger.debug(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{}, new byte[]{}));
			return false;
		}
		AppLogger.debug(TAG,
					StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87));
		connected = true;
		return true;
	}

	/**
	 * Re-reads the current activity from creaTarget.getActivity() and overwrites the bound one. If
	 * that returns null, the field stays null, so the entry points called afterwards also stop at
	 * their null checks.
	 */
	public static void featureProfBrace() {
		AppLogger.debug(
					TAG,
					StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
					new byte[]{}));
		activity = (geneModemInfo) creaTarget.getActivity();
		if (activity == null) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{}, new byte[]{}));
			return;
		}

		if (!connected) {
			// activity is known to be non-null at this point, which postConnectError needs because
			// it calls postTask without checking.
			postConnectError(-1,
						StringDecoder.decryptWithSeed(
							new byte[]{}, new byte[]{},
							(byte) 0x87));
			return;
		}
		activity.runOnUiThread(new LoadStateTask());
	}

	/**
	 * Follows the same guard order as the other entry points: bound activity first, then
	 * connected. Failures are routed through postInitError, and the sku name travels inside the
	 * queued SkuRecordTask.
	 */
	public static void fontScrDedu(final String skuName) {
		if (activity == null) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{}, new byte[]{}));
			return;
		}

		if (!connected) {
			postInitError(-1,
						StringDecoder.decryptSeedMiddle(
							new byte[]{}, (byte) 0x87,
							new byte[]{}));
			return;
		}
		AppLogger.warn(
					TAG,
					StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87));
		activity.runOnUiThread(new SkuRecordTask(skuName));
	}


	public static void bordPalStr() {
		if (activity == null) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptWithSeed(new byte[]{},
						new byte[]{}, (byte) 0x87));
			return;
		}

		if (!connected) {
			postSetupError(-1,
						StringDecoder.decryptSeedMiddle(
							new byte[]{}, (byte) 0x87,
							new byte[]{}));
			return;
		}

		// Only one query of this kind may run at a time
		if (purchaseFlowRunning) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptWithSeed(
							new byte[]{}, new byte[]{},
							(byte) 0x87));
			return;
		}
		// The flag is set before the task is queued, so a second call that arrives before
		// QueryStartTask runs is rejected with a warning.
		purchaseFlowRunning = true;
		AppLogger.warn(
					TAG,
					StringDecoder.decryptWithSeed(new byte[]{},
					new byte[]{}, (byte) 0x87));
		activity.runOnUiThread(new QueryStartTask());
	}

	/**
	 * Logs before the guards, so the first message appears even when the call is then refused.
	 */
	public static void globalPrin() {
		AppLogger.warn(
					TAG,
					StringDecoder.decryptSeedFirst((byte) 0x87,
					new byte[]{},
					new byte[]{}));
		if (activity == null) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{},
						new byte[]{}));
			return;
		}
		if (!connected) {
			postPurchaseError(-1,
						StringDecoder.decryptSeedFirst(
							(byte) 0x87, new byte[]{},
							new byte[]{}));
			return;
		}
		activity.runOnUiThread(new BillingRefreshTask());
	}

	static void queryInventory(geneModemInfo activity) {
		// consumeInProgress is cleared before the inventory query starts; the result arrives at
		// SkuDetailsListener.
		consumeInProgress = false;
		logStatus(StringDecoder.decryptSeedMiddle(
					new byte[]{}, (byte) 0x87,
					new byte[]{}));
		purchaseManager.startInventoryQuery(activity, new SkuDetailsListener());
	}

	static void queryHistory(geneModemInfo activity) {
		// restoreInProgress is cleared before the history query starts; the result arrives at
		// SkuDetailsHandler.
		restoreInProgress = false;
		logStatus(StringDecoder.decryptWithSeed(
					new byte[]{}, new byte[]{},
					(byte) 0x87));
		purchaseManager.startHistoryQuery(activity, new SkuDetailsHandler());

	}

	static void queryPurchaseHistory(geneModemInfo activity) {
		// A false return means the query could not be started, so an error is posted at once;
		// otherwise the result arrives at PurchaseHistoryListener.
		if (!purchaseManager.queryPurchaseHistory(activity,
				new PurchaseHistoryListener())) {
			postPurchaseError(
					-1,
					StringDecoder.decryptSeedFirst(
						(byte) 0x87, new byte[]{},
						new byte[]{}));
		}
	}

	/**
	 * Rebuilds a purchase from locally saved JSON. A still-valid purchase is reported directly, an
	 * expired one goes through handlePurchase, and a blank store counts as a failed query.
	 */
	static void restoreSavedPurchase(geneModemInfo activity) {
		logStatus(StringDecoder.decryptWithSeed(
					new byte[]{},
					new byte[]{}, (byte) 0x87));
		final String purchaseHistoryJsonString = BillingManager
				.loadSavedPurchase();
		if (!StringUtils.isBlank(purchaseHistoryJsonString)) {
			try {
				JSONObject purchaseObject = new JSONObject(
						purchaseHistoryJsonString);
				String orderId = trimOrderSuffix(purchaseObject);
				// The trimmed value is written back into the object before it is serialized into
				// the Purchase, so the Purchase sees the shortened value.
				purchaseObject
						.put(StringDecoder.decryptWithSeed(
									new byte[]{},
									new byte[]{}, (byte) 0x87),
								orderId);
				AppLogger
						.info(
								TAG,
								StringDecoder.decryptWithSeed(
									new byte[]{},
									new byte[]{}, (byte) 0x87)
										+ purchaseObject.toString());
				Purchase purchase = new Purchase(purchaseObject.toString(),
						"");
				if (isNotExpired(purchaseObject)) {
					purchasedSkus.addAll(purchase.getProducts());
					// The second argument is the raw saved string, not the modified object.
					postPurchaseResult(purchase, purchaseHistoryJsonString);
				} else {
					AppLogger
							.debug(
									TAG,
									StringDecoder.decryptSeedFirst(
										(byte) 0x87, new byte[]{},
										new byte[]{})
											+ purchase.getProducts().size());
					// handlePurchase needs a first product, so an empty list ends here with a
					// purchase error.
					if (purchase.getProducts() == null
							|| purchase.getProducts().size() == 0) {
						postPurchaseError(-1,
								StringDecoder.decryptSeedMiddle(
									new byte[]{}, (byte) 0x87,
									new byte[]{}));
						return;
					}
					// The first product becomes the sku, and the purchase's original JSON is
					// passed in the orderId position.
					handlePurchase(activity, purchase,
							purchase.getProducts().get(0),
							purchase.getOriginalJson());
				}
			} catch (JSONException e) {
				// A parse failure is only logged; no error task is posted, so no failure callback
				// is sent for this case.
				AppLogger.info(TAG, e.getMessage());
			}
		} else {
			// The failure is recorded, but checkQueryState posts an error only if queryDone is
			// also true and no product was collected.
			queryFailed = true;
			checkQueryState();
		}
	}

	public static void applicationItFunction(final String skuName) {
		if (activity == null) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
						new byte[]{}));
			return;
		}
		if (!connected) {
			postInitError(-1,
						StringDecoder.decryptSeedMiddle(
							new byte[]{}, (byte) 0x87,
							new byte[]{}));
			return;
		}
		AppLogger.warn(
					TAG,
					StringDecoder.decryptSeedFirst((byte) 0x87,
					new byte[]{},
					new byte[]{}));
		activity.runOnUiThread(new SkuRegisterTask(skuName));
	}

	/**
	 * Unlike the other entry points, this checks connected before the activity. Both failures
	 * return false without posting an error. A true result only means the task was queued, not
	 * that it succeeded.
	 */
	public static boolean processServerGroup(final String serverGroup, String dummy) {
		if (!connected) {
			AppLogger.debug(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{},
						new byte[]{}));
			return false;
		}
		if (activity == null) {
			AppLogger.warn(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{},
						new byte[]{}));
			return false;
		}
		AppLogger.warn(
					TAG,
					StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87));
		activity.runOnUiThread(new PurchaseQueryTask(serverGroup));
		return true;
	}

	/**
	 * Takes raw purchase JSON and its signature, rewrites the trimmed field, and builds a Purchase
	 * from them. An empty product list, or any exception while parsing or building, is reported
	 * through postConsumeError.
	 */
	public static void poPlacement(final String purchaseDataObject,
								   final String purchaseSignature) throws JSONException {
		if (!connected) {
			AppLogger.debug(
						TAG,
						StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
						new byte[]{}));
			return;
		}
		if (activity == null) {
			AppLogger.error(
						TAG,
						StringDecoder.decryptWithSeed(new byte[]{},
						new byte[]{}, (byte) 0x87));
			return;
		}

		try {
			AppLogger.debug(
						TAG,
						StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
						new byte[]{}) + purchaseDataObject);
			AppLogger.debug(
						TAG,
						StringDecoder.decryptSeedFirst((byte) 0x87,
						new byte[]{},
						new byte[]{}) + purchaseSignature);
			final JSONObject json = new JSONObject(purchaseDataObject);
			String localOrderId = trimOrderSuffix(json);
			AppLogger.debug(
						TAG,
						StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87)
							+ localOrderId);
			json.put(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87), localOrderId);

			final Purchase purchase = new Purchase(json.toString(), purchaseSignature);
			AppLogger.debug(
						TAG,
						StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
						new byte[]{})
							+ purchase.getProducts().toString());
			if (purchase.getProducts().size() == 0) {
				postConsumeError(-1,
							StringDecoder.decryptSeedMiddle(
								new byte[]{}, (byte) 0x87,
								new byte[]{}));
				return;
			}

			// The task receives both the Purchase and the rewritten JSON object.
			activity.runOnUiThread(new PurchaseRestoreTask2(purchase, json));
		} catch (Exception e) {
			postConsumeError(-1,
						e.getMessage());
			AppLogger.info(TAG, e.getMessage());
		}
	}

	// Falls back to the saved purchase when the query cannot be started
	static void queryOrFallback(final geneModemInfo activity) {
		// The listener keeps the same activity, so the query's result is handled against the
		// activity that started it.
		if (!purchaseManager.queryPurchases(activity, new PurchasesQueryListener(activity))) {
			restoreSavedPurchase(activity);
		}
	}

	/**
	 * Asks the manager for a payload tied to accountId, and hands sku, purchase and orderId to
	 * PurchaseVerifyCallback to finish the flow. A missing manager or any thrown exception becomes
	 * a purchase error instead.
	 */
	static void handlePurchase(final geneModemInfo activity,
							   final Purchase purchase, final String sku, final String orderId) {
		AppLogger
				.info(TAG,
						StringDecoder.decryptSeedMiddle(
							new byte[]{}, (byte) 0x87,
							new byte[]{}));
		try {
			if (purchaseManager != null) {
				purchaseManager.requestPayload(accountId,
						new PurchaseVerifyCallback(activity, sku, purchase, orderId));
			} else {
				postPurchaseError(-1,
						StringDecoder.decryptSeedFirst(
							(byte) 0x87, new byte[]{},
							new byte[]{}));
			}
		} catch (Exception e) {
			postPurchaseError(-1,
						e.getMessage());
			AppLogger.info(TAG, e.getMessage());
		}
	}


	/**
	 * Each error helper passes the message first and the code second to its own task type. The
	 * task type is what tells the kind of failure apart, since every caller shown here passes -1
	 * as the code.
	 */
	static void postConnectError(int errorCode, String errorMessage) {
		activity.postTask(new ServerSetTask(
				errorMessage, errorCode));
	}

	static void postInitError(int errorCode, String errorMessage) {
		activity.postTask(new RecordRangeTask(
				errorMessage, errorCode));
	}

	static void postSetupError(int errorCode, String errorMessage) {
		activity.postTask(new ResultDispatchTask(
				errorMessage, errorCode));
	}

	static void postQueryError(int errorCode, String errorMessage) {
		activity.postTask(new ServerStatusTask(
				errorMessage, errorCode));
	}

	/**
	 * Shared by globalPrin, queryPurchaseHistory, restoreSavedPurchase, handlePurchase and
	 * checkQueryState.
	 */
	static void postPurchaseError(int errorCode, String errorMessage) {
		activity.postTask(new ClearRangeTask(
				errorMessage, errorCode));
	}

	/**
	 * Used by poPlacement for both an empty product list and exceptions during parsing.
	 */
	static void postConsumeError(int errorCode, String errorMessage) {
		activity.postTask(new ErrorCallbackTask(
				errorMessage, errorCode));
	}

	/**
	 * The three strings are forwarded to BandwidthLogTask in the same order they are received.
	 */
	static void postPurchaseToken(String DeveloperPayload, String payload,
								  String token) {
		activity.postTask(new BandwidthLogTask(DeveloperPayload, payload, token));

	}

	static void postSkuDetails(SkuDetails skuDetails) {
		activity.postTask(new SkuDetailsTask(skuDetails));
	}

	/**
	 * When called from restoreSavedPurchase, orderId holds the whole saved JSON string.
	 */
	static void postPurchaseResult(Purchase purchase, String orderId) {
		activity.postTask(new PurchaseProcessTask(purchase, orderId));
	}

	/** Finishes a purchase the game hands back: Play billing consumes it, and its answer reaches the engine. */
	static void consumePurchase(Purchase purchase) {
		purchaseManager.consumePurchase(activity, purchase);
	}

	static void postOwnedPurchase(Purchase purchase) {
		activity.postTask(new PurchaseSubmitTask(purchase));
	}

	static void postHistoryRecord(PurchaseHistoryRecord purchase) {
		activity.postTask(new PurchaseRecordTask(purchase));
	}

	static void postRestoreDone() {
		activity.postTask(new ResetTask());
	}

	static void postNoPurchases() {
		activity.postTask(new ResetTask2());
	}

	/**
	 * A new SimpleDateFormat is built on every call; since SimpleDateFormat is not thread-safe,
	 * this keeps one instance from being shared across threads.
	 */
	private static String currentTimestamp() {
		final Date now = new Date();
		final SimpleDateFormat df = new SimpleDateFormat(
				StringDecoder.decryptSeedMiddle(new byte[]{},
						(byte) 0x87, new byte[]{}));
		return df.format(now);
	}

	static void logStatus(String s) {
		final String timestamp = currentTimestamp();
		// The decoded pattern is given the timestamp and then s as its arguments, formatted with
		// the default locale.
		final String msg = String.format(Locale.getDefault(), StringDecoder.decryptSeedFirst((byte) 0x87, new byte[]{},
				new byte[]{}),
				timestamp, s);
		AppLogger.info(TAG, msg);
	}

	// True while the stored time still lies in the future
	static boolean isNotExpired(JSONObject purchaseObject) {
		// A blank field returns false. Otherwise the value is read as epoch milliseconds, and the
		// result is true only while now is strictly earlier: a stored time 5000 ms ahead gives
		// true, while an equal time gives false. A non-numeric value makes Long.parseLong throw
		// NumberFormatException, which restoreSavedPurchase's JSONException handler does not
		// catch.
		boolean notExpired = false;
		if (StringUtils
				.isBlank(purchaseObject.optString(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87)))) {
			return false;
		}
		final long currentTime = System.currentTimeMillis();
		final long purchaseTime = Long.parseLong(purchaseObject
				.optString(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87)));
		AppLogger.info(TAG,
				StringDecoder.decryptSeedFirst((byte) 0x87, new byte[]{}, new byte[]{})
						+ currentTime
						+ StringDecoder.decryptSeedMiddle(new byte[]{},
								(byte) 0x87, new byte[]{})
						+ purchaseTime);

		if (currentTime < purchaseTime) {
			notExpired = true;
		}
		return notExpired;
	}

	static String getAccountToken(Activity activity) {
		// The local variable shadows the static accountId, so this returns the value without
		// storing it in the field. The asset path is LaunchFlags.magicLo(activity) plus a decoded
		// suffix, passed through makeDirectories.
		final String accountId = CryptoUtils.decryptAsset(activity,
				CryptoUtils.makeDirectories(LaunchFlags
						.magicLo(activity)
						+ StringDecoder.decryptSeedMiddle(new byte[]{},
								(byte) 0x87, new byte[]{})));
		return accountId;
	}

	// Cuts the value off at the last separator, if there is one
	static String trimOrderSuffix(JSONObject purchaseObject) {
		// optString gives an empty string when the key is absent, and an empty value passes
		// through unchanged. For a value shaped A<sep>B<sep>C, only A<sep>B is kept.
		String orderId = purchaseObject.optString(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x87));
		if (orderId.lastIndexOf(StringDecoder.decryptSeedFirst((byte) 0x87, new byte[]{},
				new byte[]{})) > -1) {
			orderId = orderId.substring(0, orderId.lastIndexOf(StringDecoder.decryptSeedFirst((byte) 0x87,
					new byte[]{}, new byte[]{})));
		}
		return orderId;
	}

	/**
	 * Ends the connection only when both the manager and the activity are present.
	 * BillingManager.reset runs whenever the manager is non-null, even if endConnection threw. The
	 * activity and connected are left as they are.
	 */
	public static void release() {
		AppLogger.warn(
					TAG,
					StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x87,
					new byte[]{}));
		if (purchaseManager != null) {
			try {
				if (activity == null) {
					AppLogger.warn(
								TAG,
								StringDecoder.decryptWithSeed(
									new byte[]{}, new byte[]{},
									(byte) 0x87));
				} else {
					purchaseManager.endConnection(activity);
				}
			} catch (Exception e) {
				AppLogger.info(TAG, e.getMessage());
			}

			BillingManager.reset();
		}
		if (pendingSkus != null) {
			pendingSkus.clear();
			pendingSkus = null;
		}
		if (restoredSkus != null) {
			restoredSkus.clear();
			restoredSkus = null;
		}
		if (consumedTokens != null) {
			consumedTokens.clear();
			consumedTokens = null;
		}
		sessionActive = false;
		purchaseFlowRunning = false;
	}


	/**
	 * Logs the three inputs, then posts an error only when all three conditions hold. For example,
	 * queryFailed true with queryDone still false posts nothing.
	 */
	static void checkQueryState() {
		AppLogger
				.warn(TAG,
						StringDecoder.decryptSeedMiddle(
							new byte[]{}, (byte) 0x87,
							new byte[]{})
								+ queryFailed);
		AppLogger.warn(TAG,
					StringDecoder.decryptWithSeed(new byte[]{},
						new byte[]{}, (byte) 0x87)
							+ queryDone);
		AppLogger
				.warn(TAG,
						StringDecoder.decryptSeedMiddle(
							new byte[]{}, (byte) 0x87,
							new byte[]{})
									+ purchasedSkus.size());
		if (queryFailed && queryDone && purchasedSkus.size() == 0) {
			postPurchaseError(-1,
						StringDecoder.decryptWithSeed(new byte[]{},
							new byte[]{}, (byte) 0x87));
		}
	}

	/**
	 * Results are handed to processPurchases on the UI thread, through the context the manager
	 * resolves from the activity. An empty list only logs and returns. If the query cannot start,
	 * only a debug line is written and no error task is posted.
	 */
	private static void queryPurchasesAsync() {
		if (activity == null) {
			AppLogger
					.warn(TAG,
							StringDecoder.decryptSeedMiddle(new byte[]{},
									(byte) 0x87, new byte[]{}));
			return;
		}
		if (!purchaseManager.queryPurchases(activity,
				new PurchasesResponseListener() {
					@Override
					public void onQueryPurchasesResponse(
							@NonNull BillingResult billingResult,
							@NonNull final List<Purchase> purchases) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								purchaseManager.processPurchases(purchaseManager.resolveContext(activity),
												StringDecoder.decryptSeedMiddle(
													new byte[]{}, (byte) 0x0D,
													new byte[]{}),
										purchases);
								if (purchases.size() == 0) {
									AppLogger
											.debug(TAG,
													StringDecoder.decryptSeedFirst(
														(byte) 0x0D, new byte[]{},
														new byte[]{}));
									return;
								}
								AppLogger
										.debug(TAG,
												StringDecoder.decryptSeedMiddle(
													new byte[]{}, (byte) 0x0D,
													new byte[]{})
														+ purchases.size()
														+ StringDecoder.decryptSeedFirst(
															(byte) 0x0D, new byte[]{},
															new byte[]{}));
							}
						});
					}
				})) {
			AppLogger
					.debug(TAG,
							StringDecoder.decryptSeedMiddle(new byte[]{},
									(byte) 0x87, new byte[]{}));
		}
	}

}
