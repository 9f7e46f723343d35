/*
 * Integer constants: seconds per day, hour and minute, and ONE.
 */
package galsaTo.formalDo.reMethodPerformance.lx0oncmgs;

public interface TimeConstants {
    int SECONDS_PER_DAY = 86400;

    int ONE = 1;
    int SECONDS_PER_HOUR = 3600;
    int SECONDS_PER_MINUTE = 60;
}
