/*
 * Replaces its token with the event timestamp, formatted by the pattern given at construction
 * through a per-thread SimpleDateFormat. The pattern is checked eagerly, so a bad pattern fails
 * when the template is built rather than while formatting a message.
 */
package galsaTo.stamp.format;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateReplacer extends Replacement {

    String datePattern;

    private ThreadLocal<SimpleDateFormat> formatHolder = new DateFormatHolder(this);


    DateReplacer(String token, String value, String datePattern) {
        super(token, value);
        this.datePattern = datePattern;

        // Formats once so that an invalid pattern fails here
        try {
            // Must follow the datePattern assignment: the holder is created before the constructor
            // body runs, but initialValue reads datePattern only on this first get.
            this.formatHolder.get().format(new Date());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad date pattern: " + datePattern, e);
        }
    }

    @Override
    protected String apply(String template, long timeStamp, int msgType, String message, String tag) {
        SimpleDateFormat formatter = this.formatHolder.get();
        Date date = new Date(timeStamp);
        return template.replace(this.token, formatter.format(date));
    }
}
