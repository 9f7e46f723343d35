/*
 * Same as SdkStartConsumer: discards the count and calls TenjinTracker.trackLaunchCount each time.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import java.util.function.Consumer;

class SdkStartConsumerAlt implements Consumer<Integer> {
    @Override
    public void accept(Integer startCount) {
        TenjinTracker.trackLaunchCount();
    }
}
