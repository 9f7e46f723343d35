package galsaTo.paneSign.enumPlacCont;

/**
 * Reports an ad statistic by name with its detail; it goes to {@link initializationFlexibilityPla}.
 */
public class StatsReporter {

    public static void report(String name, String value) {
        initializationFlexibilityPla.smartDirective(name, value);
    }
}
