/*
 * Routes one ad impression to the Tenjin SDK method for its ad network, chosen by comparing
 * data.network with decoded network names. The first match calls the AppLovin impression method
 * and the second the TopOn one, and each is followed by a debug log. A network that matches
 * neither name is dropped without a log.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import galsaTo.randomItem.logging.AppLogger;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import codec.StringDecoder;

class AdImpressionConsumer implements Consumer<AdImpressionData> {

    @Override
    public void accept(AdImpressionData data) {
        // The SDK is used without a null check, so TenjinTracker must already hold one when an
        // impression arrives.
        TenjinSDK sdk = TenjinTracker.getTenjinSdk();
        // data and data.network must be non-null, because equals is called on the network field;
        // the AppLovin name is tested first.
        if (data.network.equals(StringDecoder.decryptSeedMiddle(
                new byte[]{},
                (byte) 222,
                new byte[]{}
        ))) {
            sdk.eventAdImpressionAppLovin(data.payload);
            AppLogger.debug(
                    StringDecoder.decryptSeedFirst((byte) 222,
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decryptWithSeed(
                            new byte[]{},
                            new byte[]{},
                            (byte) 222
                    )
            );
        } else if (data.network.equals(StringDecoder.decryptSeedFirst((byte) 222,
                new byte[]{},
                new byte[]{}
        ))) {
            // Reached only when the first comparison failed, so a name matching both checks always
            // goes to AppLovin.
            sdk.eventAdImpressionTopOn(data.payload);
            AppLogger.debug(
                    StringDecoder.decryptSeedFirst((byte) 222,
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decryptWithSeed(
                            new byte[]{},
                            new byte[]{},
                            (byte) 222
                    )
            );
        }
    }
}
