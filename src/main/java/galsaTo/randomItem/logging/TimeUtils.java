/*
 * Static helpers that turn millisecond timestamps and Dates into text; the private constructor
 * blocks instantiation. Format patterns and fixed text pieces come from StringDecoder. Every call
 * builds its own SimpleDateFormat, so no formatter is shared across threads.
 */
package galsaTo.randomItem.logging;

import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;

public class TimeUtils
{
	private TimeUtils() 
	{
	}

	public static String toSeconds(final long elapsed)
	{
		// Integer division truncates toward zero: 1999 gives "1" and -1500 gives "-1".
		return String.valueOf((elapsed) / 1000L);
	}

	public static Date toDate(final long timestamp)
	{
		return new Date(timestamp);
	}

	public static String toDateString(final Date date)
	{
		return date.toString();
	}

	public static String formatDateTime(final Date date)
	{
		return new SimpleDateFormat(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)115,
				new byte[]{})).format(date);
	}

	public static String elapsedTime(final long start, final long end)
	{
		// A start later than end returns a fixed string instead of a negative count. Equal times
		// give "0" followed by the suffix.
		if (start > end)
		{
			return StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)115);
		}
		return toSeconds(end - start)
				+ StringDecoder.decryptSeedFirst((byte)115, new byte[]{}, new byte[]{});
	}

	public static String formatTimestamp(final long timestamp)
	{
		return formatDateTime(toDate(timestamp)) + StringDecoder.decryptSeedFirst((byte)115, new byte[]{},
				new byte[]{}) + toDateString(toDate(timestamp))
				+ StringDecoder.decryptSeedFirst((byte)115, new byte[]{}, new byte[]{});
	}

	public static String formatDate(final Date date, final String format) 
	{
		return new SimpleDateFormat(format).format(date);
	}
}
