/*
 * Handles the Tenjin attribution reply: it records the reply time, logs the response, and copies
 * selected attribution entries into CryptoSwitch storage under decoded keys. Each entry is checked
 * with containsKey and stored in its own try block, so a failure on one key is logged and the
 * later keys still run. When the last checked key is present, the listener marks TenjinTracker as
 * initialized, logs through interactsMa and starts SdkManager. Otherwise a fallback at the end
 * marks initialization without starting it. An outer catch logs any other exception so none leaves
 * the callback.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;

import com.tenjin.android.AttributionInfoCallback;

import java.util.Map;

import codec.StringDecoder;

class AttributionInfoListener implements AttributionInfoCallback {
    @Override
    public void onSuccess(Map<String, String> response) {
        try {
            // The timestamp is set before the null check, so a null reply still updates
            // TenjinTracker.initTimeMillis.
            TenjinTracker.initTimeMillis = System.currentTimeMillis();
            // A null map ends the callback after one log line; initialized is left as it was, and
            // the fallback at the end does not run.
            if (response == null) {
                AppLogger.info(StringDecoder.decryptSeedMiddle(
                        new byte[]{},
                        (byte) 146,
                        new byte[]{}
                ), StringDecoder.decryptWithSeed(
                        new byte[]{},
                        new byte[]{},
                        (byte) 146
                ));
                return;
            }
            // The whole map is appended through toString, so every attribution entry appears in
            // the debug log.
            AppLogger.debug(StringDecoder.decryptSeedMiddle(
                    new byte[]{},
                    (byte) 146,
                    new byte[]{}
            ), StringDecoder.decryptWithSeed(
                    new byte[]{},
                    new byte[]{},
                    (byte) 146) + response.toString());
            // The stored value is whatever the map holds for this key, which may be null if the
            // key maps to null.
            if (response.containsKey(StringDecoder.decryptSeedMiddle(
                    new byte[]{},
                    (byte) 146,
                    new byte[]{}
            ))) {
                try {
                    // A setValue failure is caught here, so it only logs a message and the
                    // remaining keys are still processed.
                    CryptoSwitch.setValue(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            ),
                            response.get(
                                    StringDecoder.decryptSeedMiddle(
                                            new byte[]{},
                                            (byte) 146,
                                            new byte[]{}
                                    )));
                } catch (Exception e) {
                    AppLogger.info(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            ), e.getMessage()
                    );
                }
            }
            // The presence check and the lookup use one decoder call, but the storage key comes
            // from a different one, so the stored key may differ from the response key.
            if (response.containsKey(StringDecoder.decryptSeedFirst((byte) 146,
                    new byte[]{},
                    new byte[]{}
            ))) {
                try {
                    CryptoSwitch.setValue(
                            StringDecoder.decryptWithSeed(
                                    new byte[]{},
                                    new byte[]{},
                                    (byte) 146
                            ),
                            response.get(
                                    StringDecoder.decryptSeedFirst((byte) 146,
                                            new byte[]{},
                                            new byte[]{}
                                    ))
                    );
                } catch (Exception e) {
                    AppLogger.info(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            ), e.getMessage()
                    );
                }
            }
            // As above, the lookup key comes from decryptWithSeed while the storage key comes from
            // decryptSeedMiddle.
            if (response.containsKey(StringDecoder.decryptWithSeed(
                    new byte[]{},
                    new byte[]{},
                    (byte) 146))) {
                try {
                    CryptoSwitch.setValue(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            ),
                            response.get(
                                    StringDecoder.decryptWithSeed(
                                            new byte[]{},
                                            new byte[]{},
                                            (byte) 146
                                    )));
                } catch (Exception e) {
                    AppLogger.info(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            ), e.getMessage()
                    );
                }
            }
            // The presence of this key selects the full start path below: mark initialized, store
            // the value, log, then run SdkManager.
            if (response.containsKey(StringDecoder.decryptSeedFirst((byte) 146,
                    new byte[]{},
                    new byte[]{}
            ))) {
                try {
                    // The flag is set before storing and starting, so if CryptoSwitch, the log or
                    // SdkManager throws, the fallback at the end still does not log again.
                    TenjinTracker.initialized = true;
                    CryptoSwitch.setValue(
                            StringDecoder.decryptSeedFirst((byte) 146,
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            response.get(
                                    StringDecoder.decryptSeedFirst((byte) 146,
                                            new byte[]{},
                                            new byte[]{}
                                    )));
                    interactsMa.logMessage(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            )
                    );
                    // Runs after setValue, so the value for this key is already stored when
                    // SdkManager starts; an exception from it is caught and logged below.
                    SdkManager.getInstance().run();
                } catch (Exception e) {
                    AppLogger.info(
                            StringDecoder.decryptSeedMiddle(
                                    new byte[]{},
                                    (byte) 146,
                                    new byte[]{}
                            ), e.getMessage()
                    );
                }
            }
            // Fallback when the start path was skipped: sets the flag once and logs, but never
            // starts SdkManager.
            if (!TenjinTracker.initialized) {
                TenjinTracker.initialized = true;
                interactsMa.logMessage(StringDecoder.decryptSeedMiddle(
                        new byte[]{},
                        (byte) 146,
                        new byte[]{}
                ));
            }
        } catch (Exception e) {
            // Catches failures outside the per-key blocks, such as the response toString or a
            // decoder call, and logs only the exception message.
            AppLogger.info(
                    StringDecoder.decryptSeedMiddle(
                            new byte[]{},
                            (byte) 146,
                            new byte[]{}
                    ), e.getMessage()
            );
        }
    }
}
