/*
 * Provides a static entry point that accepts a Throwable for error reporting.
 */
package galsaTo.formalDo.reMethodPerformance.tracking;

public class ErrorReporter {

    public static final String EMPTY = "";

    public static void logError(Throwable throwable){

    }
}
