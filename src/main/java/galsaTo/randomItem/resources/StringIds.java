/*
 * Two static, non-final int values in a class that cannot be instantiated.
 */
package galsaTo.randomItem.resources;

public final class StringIds {
    private StringIds() {}

    public static int APP_NAME = 2131886340;
    public static int ERROR_MESSAGE = 2131886545;
}
