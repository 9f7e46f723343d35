/*
 * Formats a message type, message and tag against a timestamp supplied by the caller.
 */
package galsaTo.stamp.format;

public interface TimedFormatter {

    CharSequence format(long timeStamp, int msgType, String message, String tag);
}
