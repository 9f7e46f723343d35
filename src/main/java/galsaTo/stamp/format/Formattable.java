/*
 * Deprecated formatting contract with no timestamp; the implementations shown fill in the current
 * time.
 */
package galsaTo.stamp.format;

@Deprecated
public interface Formattable {

    CharSequence format(int msgType, String message, String tag);
}
