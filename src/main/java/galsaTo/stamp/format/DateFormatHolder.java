/*
 * Gives each thread its own SimpleDateFormat, built lazily from the owner's pattern with a US
 * locale, because SimpleDateFormat is not thread-safe.
 */
package galsaTo.stamp.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {

    final DateReplacer owner;

    DateFormatHolder(DateReplacer owner) {
        this.owner = owner;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat(this.owner.datePattern, Locale.US);
    }
}
