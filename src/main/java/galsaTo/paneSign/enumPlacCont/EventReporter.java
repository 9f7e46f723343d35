package galsaTo.paneSign.enumPlacCont;

/**
 * Reports an event by name with its detail; the events go to {@link EventDispatcher}.
 */
public class EventReporter {

    public static void report(String name, String value) {
        EventDispatcher.dispatch(name, value);
    }

    public static void reportEvent(String name, String value) {
        EventDispatcher.dispatch(name, value);
    }
}
