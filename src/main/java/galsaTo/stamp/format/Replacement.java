/*
 * Base for a single placeholder substitution: token is the text searched for, and apply returns
 * the template with it replaced.
 */
package galsaTo.stamp.format;

abstract class Replacement {

    String token;

    String value;

    Replacement(String token, String value) {
        this.token = token;
        this.value = value;
    }

    protected abstract String apply(String template, long timeStamp, int msgType, String message, String tag);
}
