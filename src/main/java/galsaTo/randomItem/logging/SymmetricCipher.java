/*
 * Encrypts and decrypts text with a key made from the raw bytes of a key string and one IV shared
 * by every call, held in the static iv field. encrypt Base64-encodes the ciphertext; decrypt
 * reverses it and returns null on any failure instead of throwing.
 */
package galsaTo.randomItem.logging;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

/** Secret-key cipher with a fixed IV; output and input are Base64 text. */
public class SymmetricCipher {

  private static String iv = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{});

  public static String encrypt(String keyWord, String plainText) throws Exception {
    Cipher cipher = Cipher.getInstance(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
    // The key string's bytes become the key as they are, so their length must be one the cipher
    // accepts. Here the platform default charset is used, while decrypt encodes the key with a
    // charset named by StringDecoder.
    byte[] raw = keyWord.getBytes();
    SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
    IvParameterSpec iv = new IvParameterSpec(SymmetricCipher.iv.getBytes());
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
    byte[] encrypted = cipher.doFinal(plainText.getBytes(StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{})));
    return Base64.encodeToString(encrypted, 0);
  }

  public static String decrypt(String keyWord, String encryptedText) {
    try {
      byte[] raw = keyWord.getBytes(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -86));
      SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
      Cipher cipher = Cipher.getInstance(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
      IvParameterSpec iv = new IvParameterSpec(SymmetricCipher.iv.getBytes());
      cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
      byte[] encrypted = Base64.decode(encryptedText, Base64.DEFAULT);
      byte[] original = cipher.doFinal(encrypted);
      return new String(original, StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
    } catch (Exception e) {
      return null;
    }
  }
}
