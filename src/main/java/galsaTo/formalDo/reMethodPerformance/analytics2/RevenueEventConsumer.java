/*
 * Passes each RevenueEvent to TenjinTracker.trackPurchase; the event itself is not inspected here.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import java.util.function.Consumer;

class RevenueEventConsumer implements Consumer<RevenueEvent> {
    @Override
    public void accept(RevenueEvent revenueEvent) {
        TenjinTracker.trackPurchase(revenueEvent);
    }
}
