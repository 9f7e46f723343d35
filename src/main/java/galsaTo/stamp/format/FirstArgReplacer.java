/*
 * Replacement that substitutes the message argument for every occurrence of its token in the
 * template.
 */
package galsaTo.stamp.format;

class FirstArgReplacer extends Replacement {

    FirstArgReplacer(String token, String value) {
        super(token, value);
    }

    @Override
    protected String apply(String template, long timeStamp, int msgType, String message, String tag) {
        return template.replace(this.token, message);
    }
}
