/*
 * Holds one public constant, decoded once when the class is first initialized.
 */
package galsaTo.randomItem.lockOverridePrime;

import codec.StringDecoder;

/**
 * 字符串常量管理类。
 */
public class StringKeys {
    public static final String KEY = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 118);
}
