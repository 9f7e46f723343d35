/*
 * Turns an android.util.Log priority into text: format gives a one-letter code and formatAlternate
 * gives the full word. Both map the six standard levels, VERBOSE through ASSERT, one by one.
 */
package galsaTo.stamp.log;

import android.util.Log;

/**
 * Names a log level (an {@link Log} priority): one letter, or the whole word.
 */
public class IntFormatter {

    public static String format(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            case Log.ASSERT:
                return "A";
            default:
                // A level outside the six keeps its number, so 9 gives "L9" here and "LEVEL-9" in
                // formatAlternate.
                return "L" + level;
        }
    }

    public static String formatAlternate(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return "LEVEL-" + level;
        }
    }
}
