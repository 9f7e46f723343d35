package galsaTo.paneSign.enumPlacCont;

/**
 * Tracks an event by name with its detail; it goes to {@link initializationFlexibilityPla}.
 */
public class EventTracker {

    public static void track(String name, String value) {
        initializationFlexibilityPla.smartDirective(name, value);
    }
}
