/*
 * Static helpers that hash a string, build a DES key from raw bytes, and encrypt or decrypt
 * strings with a caller-chosen transformation, passing binary results around as hex text through
 * StringUtils.
 */
package galsaTo.randomItem.logging;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import codec.StringDecoder;

public final class CryptoUtils {
    // 입력 문자열의 해시 다이제스트를 문자열로 반환 (빈 입력이면 빈 문자열)
    public static String digestHex(String input) {
        // The algorithm name comes from a decoded string; if the platform lacks it, the checked
        // exception is rethrown unchecked below.
        try {
            if (!TextUtils.isEmpty(input)) {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decryptSeedFirst( (byte)-24, new byte[]{}, new byte[]{}));
                return StringUtils.bytesToHex(md.digest(input.getBytes()));
            }
            // Null or empty input skips hashing and yields an empty string.
            return "";
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringDecoder.decryptSeedMiddle( new byte[]{}, (byte)-24, new byte[]{}), e);
        }
    }

    /**
     * 바이트 배열로 DES 키 생성
     */
    public static Key createDesKey(byte[] bytes) throws Exception {
        // DESKeySpec uses the first 8 bytes and throws if fewer than 8 are given.
        DESKeySpec desKeySpec = new DESKeySpec(bytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decryptSeedFirst( (byte)-24, new byte[]{}, new byte[]{}));
        return keyFactory.generateSecret(desKeySpec);
    }

    /**
     * 문자열을 주어진 키와 변환 방식으로 암호화하는 메서드
     */
    @SuppressLint("TrulyRandom")
    public static String encrypt(String stringSeed, Key key, String padding) throws Exception {
        // The padding argument is the full transformation string handed to Cipher.getInstance; any
        // failure propagates to the caller.
        Cipher cipher = Cipher.getInstance(padding);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // Hex output doubles the length, so 8 ciphertext bytes become a 16-character string.
        byte[] encryptedText = cipher.doFinal(stringSeed.getBytes());
        return StringUtils.bytesToHex(encryptedText);
    }

    /**
     * 문자열을 주어진 키와 변환 방식으로 복호화하는 메서드
     */
    public static String decrypt(String stringSeed, Key key, String padding) throws Exception {
        Cipher cipher = Cipher.getInstance(padding);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // The input must be hex such as encrypt returns, and the key and transformation must match
        // those used for encryption, or doFinal throws.
        byte[] decodedText = StringUtils.hexToBytes(stringSeed);
        byte[] decryptedText = cipher.doFinal(decodedText);

        // Bytes are read back with the platform default charset, the same one getBytes used in
        // encrypt.
        return new String(decryptedText);
    }
}
