/*
 * Produces a fixed pipe-separated line of the timestamp in milliseconds, the message type from
 * IntFormatter.format, the message and the tag. The overload without a timestamp uses the current
 * time.
 */
package galsaTo.stamp.format;

import galsaTo.stamp.log.IntFormatter;

public class TimestampFormatter implements Formattable, TimedFormatter {

    @Override
    public CharSequence format(int msgType, String message, String tag) {
        return format(System.currentTimeMillis(), msgType, message, tag);
    }

    @Override
    public CharSequence format(long timeStamp, int msgType, String message, String tag) {
        return Long.toString(timeStamp) + "|" + IntFormatter.format(msgType) + "|" + message + "|" + tag;
    }
}
