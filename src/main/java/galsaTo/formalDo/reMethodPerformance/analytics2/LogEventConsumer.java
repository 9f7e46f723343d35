/*
 * Consumer that passes each event name unchanged to TenjinTracker.trackEvent, with no filtering or
 * null check of its own.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import java.util.function.Consumer;

/**
 * Forwards event names to {@link TenjinTracker#trackEvent(String)}.
 */
class LogEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.trackEvent(eventName);
    }
}
