/*
 * Template subclass whose no-argument constructor builds a template from a fixed source string.
 */
package galsaTo.stamp.format;

public class DefaultTemplate extends Template {

    private static final String DEFAULT_TOKEN = "";


    public DefaultTemplate() {
        super("");
    }
}
