/*
 * Reads the device's advertising id through Google Play services and stores it in slot 0 of an
 * array the caller supplied, so a thread that joins this task can read the result afterward. An
 * exception while fetching is logged instead of being thrown.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.Context;
import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import codec.StringDecoder;

class AdIdFetchTask implements Runnable {

	final Context context;

	/**
	 * One-element array used as an out-parameter: the creator keeps its own reference and reads
	 * slot 0 once the task has run.
	 */
	final String[] newRegistrationId;

	AdIdFetchTask(Context context, String[] newRegistrationId) {
		this.context = context;
		this.newRegistrationId = newRegistrationId;
	}

	@Override
	public void run() {
		try {
			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
			// TextUtils.isEmpty is true for both null and zero length, so a null id is stored as
			// an empty string.
			newRegistrationId[0] = (TextUtils.isEmpty(adInfo.getId())) ? "" : adInfo.getId();
			AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x8d, new byte[]{}),
					StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x8d) + newRegistrationId);
		} catch (Exception e)
		{
			AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x8d, new byte[]{}),
					e.getMessage());
		}
	}
}
