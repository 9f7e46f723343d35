/*
 * Decrypts input in a single pass. Each method builds a SecretKeySpec from the key string's bytes,
 * gets a Cipher for a name returned by StringDecoder, sets it to decrypt mode and runs doFinal
 * over the whole input. The methods differ only in whether the input arrives as a String or as a
 * byte array. decrypt and decryptString have identical bodies.
 */
package galsaTo.randomItem.logging;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

/**
 * Decrypts data with a key given as a string.
 */
public class CipherDecoder
{
    public static byte[] decrypt(final String data, final String key)
		throws Exception
	{
        // The key bytes come from the platform default charset, so the same key string can give
        // different bytes where the default differs. Their length must suit the algorithm, or init
        // throws.
        final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(),StringDecoder.decryptSeedFirst((byte)-75, new byte[]{}, new byte[]{}));
        final Cipher cipher = Cipher.getInstance(StringDecoder.decryptSeedFirst((byte)-75, new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        // The String input is also encoded with the default charset. Failures from getInstance,
        // init or doFinal reach the caller through the throws clause; no result is returned on
        // failure.
        return cipher.doFinal(data.getBytes());
    }
    
    public static byte[] decryptString(final String data, final String key)
			throws Exception
	{
        final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(),StringDecoder.decryptSeedFirst((byte)-75, new byte[]{}, new byte[]{}));
        final Cipher cipher = Cipher.getInstance(StringDecoder.decryptSeedFirst((byte)-75, new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(data.getBytes());
    }
    
    public static byte[] decryptBytes(final byte[] data, final String key)
			throws Exception
	{
        final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(),StringDecoder.decryptSeedFirst((byte)-75, new byte[]{}, new byte[]{}));
        final Cipher cipher = Cipher.getInstance(StringDecoder.decryptSeedFirst((byte)-75, new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }
}
