package galsaTo.paneSign.enumPlacCont;

/**
 * Reports an ad statistic by name with its detail; it goes to {@link EventDispatcher}.
 */
public class StatsReporter {

    public static void report(String name, String value) {
        EventDispatcher.dispatch(name, value);
    }
}
