package galsaTo.randomItem.logging;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import codec.StringDecoder;

public class StringUtils 
{
	//ATTRS    
	private static final Pattern firstPattern;
	private static final Pattern secondPattern;

	private static final String EMPTY = "";

	public static boolean isInt(final String s)
	{
		boolean flag = true;
        try
        {
            Integer.parseInt(s);
            return flag;
        }
        catch(Exception exception)
        {
            flag = false;
        }
        return flag;
	}

	public static boolean toBoolean(final String s)
	{
		boolean flag = false;
        try
        {
            flag = Boolean.parseBoolean(s);
        }
        catch(Exception exception) { }
        return flag;
	}

	public static boolean containsString(final List<String> items, final String target)
	{
		if (items == null)
		{
			AppLogger.debug(EMPTY, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)-48, new byte[]{}));
			return false;
		}
		for (int i = 0; i < items.size(); i++)
		{
			if (items.get(i).equals(target))
			{
				return true;
			}
		}
		return false;
	}

	public static double toDouble(final String s)
	{
		try
		{
			return Double.parseDouble(s);
		}
		catch(Exception exception) { }
		return 0.0D;
	}

	/**
	 * Matches first pattern.
	 * @param text
	 * @return true if the given text matches first pattern.
	 */
	public static boolean matchesFirstPattern(final CharSequence text) 
	{
		if(true == isBlank(text))
		{
			return false;
		}
		return firstPattern.matcher(text).matches();
	}

	/**
	 * Converts given byte array to hexadecimal string.
	 * @param bytes
	 * @return conversion result.
	 */
	public static final String bytesToHex(final byte[] bytes) 
	{
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes)
        {
        	// Get value of digit.
            final int v = b & 0xFF;
            if (v < 0x10)
            {
            	builder.append(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)-48));
            }
            builder.append(Integer.toHexString(v));
        }
        return builder.toString().toUpperCase(Locale.getDefault());
	}

	/**
	 * Converts given string to int value.
	 * @param s
	 * @return parsed value, or 0 if the string is not a number.
	 */
	public static int toInt(final String s)
	{
		try
		{
			return Integer.parseInt(s);
		}
		catch (final Exception e)
		{ 
			return 0;			
		}
	}

	/**
	 * Derives a short letter code from the digest of the trimmed string.
	 */
	public static String toCode(final String s)
	{
		final String hash = CryptoUtils.digestHex(s.trim());
		final byte[] bt = hash.getBytes();
		final StringBuffer letters = new StringBuffer();
		int count = 0;
		for (int i = 0; i < bt.length; i++)
		{
			final int b = bt[i] & 0Xff;
			int letter = b % 58 + 65;
			count += letter;
			if(letter > 90 && letter < 97)
			{
				letter = letter % 26 + 97;
			}
			letters.append((char)letter);
		}
		final String code = letters.toString();
		if(code.length() > 15)
		{
			return code.substring(0, count % 12 + 4);
		}
		return code;
	}

	public static boolean isBlank(final CharSequence s) 
	{
		if(true == TextUtils.isEmpty(s))
		{
			return true;
		}
		final int len = s.length();
		for(int i = 0; i < len; i ++)
		{
			switch(s.charAt(i))
			{
				case ' ':
				case '\t':
				case '\r':
				case '\n':
					break;
				default:
					return false;
			}
		}
		return true;
	}

	/**
	 * Converts given hexadecial string to byte array.
	 * @param hexString
	 * @return conversion result.
	 */
	public static byte[] hexToBytes(final String hexString)
	{
		int len = hexString.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i+=2)
        {
            data[i / 2] = (byte) (
            		(Character.digit(hexString.charAt(i), 16) << 4)
            		+ Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
	}

	/**
	 * Matches second pattern.
	 * @param text
	 * @return true if the given text matches second pattern.
	 */
	public static boolean matchesSecondPattern(final CharSequence text) 
	{
		if(true == isBlank(text))
		{
			return false;
		}
		return secondPattern.matcher(text).matches();
	}

	public static long toLong(final String l)
	{
		try
		{
			return Long.parseLong(l);
		}
		catch(Exception exception) { }
		return 0L;
	}
	
	static 
	{
        firstPattern = Pattern.compile(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)-48));
        secondPattern = Pattern.compile(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)-48));
	}
}
