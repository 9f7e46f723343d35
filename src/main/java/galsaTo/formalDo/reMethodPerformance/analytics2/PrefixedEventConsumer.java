/*
 * Sends an event name straight to the Tenjin SDK, logging a decoded prefix followed by the name
 * first.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import galsaTo.randomItem.logging.AppLogger;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import codec.StringDecoder;

class PrefixedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinTracker.getTenjinSdk();
        // A null SDK turns the call into a no-op instead of throwing; unlike TenjinEventConsumer,
        // no tracking-permission check is made.
        if (sdk != null) {
            AppLogger.debug(StringDecoder.decryptWithSeed(
                    new byte[]{},
                    new byte[]{},
                    (byte) 223
            ),
                    StringDecoder.decryptSeedFirst((byte) 223,
                            new byte[]{},
                            new byte[]{}
                    )
                    + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
