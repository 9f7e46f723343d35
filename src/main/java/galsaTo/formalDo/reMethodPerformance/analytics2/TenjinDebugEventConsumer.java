/*
 * Sends an event name to the Tenjin SDK only when TenjinTracker.isTrackingAllowed(true) passes and
 * an SDK instance exists. Otherwise the event is dropped silently.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class TenjinDebugEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isTrackingAllowed(true)) {
            TenjinSDK sdk = TenjinTracker.getTenjinSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
