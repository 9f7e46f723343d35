/*
 * Consumer that hands each event name to TenjinTracker.trackEventIfConsented, which decides
 * whether it is sent.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import java.util.function.Consumer;

/**
 * Forwards event names to {@link TenjinTracker#trackEventIfConsented(String)}.
 */
class ActionLogConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEventIfConsented(eventName);
    }
}
