package galsaTo.paneSign.enumPlacCont;

/**
 * Tracks an event by name with its detail; it goes to {@link EventDispatcher}.
 */
public class EventTracker {

    public static void track(String name, String value) {
        EventDispatcher.dispatch(name, value);
    }
}
