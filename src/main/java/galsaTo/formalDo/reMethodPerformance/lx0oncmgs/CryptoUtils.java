/*
 * Turns strings into letter-only names and 48 character tokens, encrypts a file with a fresh
 * random key, and reads and decrypts hex-encoded assets. digestHex and toHex produce the hex
 * digest that makeDirectories, generateToken, verifyToken and aesEncrypt build on. generateToken
 * and verifyToken share one interleaving of digest and salt, and decryptAsset chains
 * readAssetText, hexToBytes, verifyToken and a cipher stream. Cipher, key and digest names,
 * charsets and separators come from jq9TKhGp2s5L_2 calls. The cipher methods log their failures
 * under TAG instead of throwing, while readAssetText and readRawText pass IOException up.
 */
package galsaTo.formalDo.reMethodPerformance.lx0oncmgs;

import android.content.Context;

import galsaTo.randomItem.logging.AppLogger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.codec.jq9TKhGp2s5L_2;

public class CryptoUtils {
    /**
     * Used by every log call here except the debug line in makeDirectories, which builds its own
     * tag.
     */
    private static final String TAG = jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{},
            (byte) -123, new byte[]{});

    /**
     * Builds a path of letter-only segments from path, creates the directories for all segments
     * but the last, and returns the whole path. The last segment encodes the full input. Each
     * segment is aesEncrypt of one part, keyed by the digest of the part before it, so the same
     * input always gives the same path.
     */
    public static String      makeDirectories(String path){
        AppLogger.debug(jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                new byte[]{}),
                jq9TKhGp2s5L_2.Xr((byte) -123,
                new byte[]{},
                new byte[]{}) + path);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // A path with fewer than two parts makes parts[2] throw below. That exception is
            // logged, and only the final segment is returned.
            String[] parts = path.split(jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                    new byte[]{}));
            if (parts.length == 2) {
                // Two parts gain a third, the second part followed by the first, so the loop has a
                // parts[2] to size itself by and to encrypt.
                parts = new String[]{parts[0], parts[1], parts[1] + parts[0]};
            }
            // The segment count is the third part's length mod 3, so 0, 1 or 2. For example, parts
            // "a" and "b" give "ba", and 2 % 3 = 2 segments: aesEncrypt(digestHex("a"), "b") and
            // aesEncrypt(digestHex("b"), "ba").
            int length = parts[2].length() % 3;
            for (int i = 0; i < length; i++) {
                int next = i + 1;
                stringBuilder.append(aesEncrypt(digestHex(parts[i]), parts[next]));
                stringBuilder.append(jq9TKhGp2s5L_2.R7OEtK43xzXHz6ROe(new byte[]{},
                        new byte[]{}, (byte) -123));
            }
            // Runs before the final segment is appended, so the returned path names an entry
            // inside the created directories. With zero segments the path is empty.
            new File(stringBuilder.toString()).mkdirs();
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
        // Appended even after a failure above, so the result is empty only if aesEncrypt returns
        // "".
        stringBuilder.append(aesEncrypt(digestHex(path), path));
        return stringBuilder.toString();
    }

    /**
     * Builds a 48 character token: each group of three holds two hex digits of the
     * digest of the input plus salt, with one salt character between them.
     */
    public static String generateToken(String source) {
        // Each nextInt(99999999) gives 1 to 8 digits, so the salt starts at 2 to 16 characters.
        // For example, 42 and 1234567 give 9 digits and 7 appended pad strings.
        Random random = new Random();
        StringBuilder stringBuilder = new StringBuilder(16);
        stringBuilder.append(random.nextInt(99999999));
        stringBuilder.append(random.nextInt(99999999));
        int length = stringBuilder.length();
        if (length < 16) {
            for (int i = 0; i < 16 - length; i++) {
                stringBuilder.append(jq9TKhGp2s5L_2.Xr((byte) -123, new byte[]{},
                        new byte[]{}));
            }
        }
        // Only the first 16 salt characters go into the token, but the digest covers the whole
        // salt.
        String salt = stringBuilder.toString();
        String digest = digestHex(source + salt);
        char[] chars = new char[48];
        // Reads digest characters 0 to 31, so digestHex must return at least 32 characters or
        // charAt throws.
        for (int i = 0; i < 48; i += 3) {
            int index = i / 3;
            chars[i] = digest.charAt(index * 2);
            int middle = i + 1;
            chars[middle] = salt.charAt(index);
            chars[i + 2] = digest.charAt((index * 2) + 1);
        }
        return new String(chars);
    }

    // The first 16 characters of the hex digest are the key, the rest the IV.
    private static String aesEncrypt(String keySource, String plainText) {
        String empty = "";
        try {
            Cipher instance = Cipher.getInstance(jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                    new byte[]{}));
            // keySource needs at least 16 characters, or substring throws and "" is returned. The
            // key and IV depend only on keySource, so equal inputs always give equal output.
            String keyPart = keySource.substring(0, 16);
            String ivPart = keySource.substring(16);
            byte[] bytes = keyPart.getBytes();
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, new SecretKeySpec(bytes,
                    jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                    new byte[]{})), new IvParameterSpec(ivPart.getBytes()));
            // toAlphaString loses information with mod 58 and truncation, so the result cannot be
            // decrypted and serves only as a stable name.
            return toAlphaString(instance.doFinal(plainText.getBytes(jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123, new byte[]{}))));
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
            return empty;
        }
    }

    /**
     * Reverses generateToken's layout: positions 3k and 3k+2 rebuild the digest, and 3k+1 the
     * salt. A token shorter than 48 characters throws StringIndexOutOfBoundsException. A match
     * needs digestHex to return exactly 32 characters and the original salt to have been 16
     * characters, since only those 16 are hashed again.
     */
    public static boolean verifyToken(String source, String token) {
        char[] digestChars = new char[32];
        char[] saltChars = new char[16];
        for (int i = 0; i < 48; i += 3) {
            int index = i / 3;
            int digestIndex = index * 2;
            digestChars[digestIndex] = token.charAt(i);
            digestChars[digestIndex + 1] = token.charAt(i + 2);
            saltChars[index] = token.charAt(i + 1);
        }
        return digestHex(source + new String(saltChars)).equals(new String(digestChars));
    }

    /**
     * Writes the generated key, a marker, the IV and then the encrypted content
     * of the source file to the target file.
     */
    public static void encryptFile(String sourcePath, String targetPath) {
        try {
            FileInputStream fileInputStream = new FileInputStream(sourcePath);
            FileOutputStream fileOutputStream = new FileOutputStream(targetPath);
            KeyGenerator instance = KeyGenerator.getInstance(jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{},
                    (byte) -123, new byte[]{}));
            // 128 bits encode to 16 bytes, the key length decryptAsset reads first.
            instance.init(128);
            byte[] encoded = instance.generateKey().getEncoded();
            fileOutputStream.write(encoded);
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded,
                    jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                    new byte[]{}));
            // Key and IV are both new on each call, so the same source encrypted twice gives
            // different output.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            fileOutputStream.write(jq9TKhGp2s5L_2.Xr((byte) -123,
                    new byte[]{},
                    new byte[]{}).getBytes());
            fileOutputStream.write(iv);
            Cipher cipher = Cipher.getInstance(jq9TKhGp2s5L_2.Xr((byte) -123,
                    new byte[]{},
                    new byte[]{}));
            // Mode 1 is Cipher.ENCRYPT_MODE. CipherInputStream encrypts as the source is read, so
            // the loop copies ciphertext 1024 bytes at a time and closes both streams at end of
            // input.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = cipherInputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    cipherInputStream.close();
                    fileOutputStream.close();
                    return;
                }
            }
        } catch (InvalidKeyException e) {
            AppLogger.info(TAG, e.getMessage());
        } catch (FileNotFoundException e2) {
            AppLogger.info(TAG, e2.getMessage());
        } catch (NoSuchAlgorithmException e3) {
            AppLogger.info(TAG, e3.getMessage());
        } catch (NoSuchPaddingException e4) {
            AppLogger.info(TAG, e4.getMessage());
        } catch (InvalidAlgorithmParameterException e5) {
            AppLogger.info(TAG, e5.getMessage());
        } catch (IOException e6) {
            AppLogger.info(TAG, e6.getMessage());
        }
    }

    public static String digestHex(String text){
        // Returned unchanged when the digest algorithm is unavailable.
        String result = jq9TKhGp2s5L_2.Xr((byte) -123, new byte[]{},
                new byte[]{});
        try {
            MessageDigest instance = MessageDigest.getInstance(jq9TKhGp2s5L_2.Xr((byte) -123, new byte[]{},
                    new byte[]{}));
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            instance.update(text.getBytes());
            result = toHex(instance.digest());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return result;
    }
    private static String toHex(byte[] bytes){
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // & 255 turns the signed byte into 0 to 255. For example, -1 becomes "ff", and 10
            // becomes "a", padded to "0A", giving two uppercase digits per byte.
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuffer.append(hexString.toUpperCase());
        }
        return stringBuffer.toString();
    }

    /**
     * Joins all lines with their line breaks dropped, so "AB" and "CD" on two lines give "ABCD"
     * and a hex asset may be wrapped. A missing asset throws from open.
     */
    public static String readAssetText(Context context, String fileName) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(fileName),
                jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                new byte[]{})));
        String text = "";
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return text;
            }
            text = text + readLine;
        }
    }

    /**
     * Each pair of digits decodes as high times 16 plus low. For example, "FF" gives 15 * 16 + 15
     * = 255, stored as byte -1. Empty input returns null, an odd trailing digit is ignored, and a
     * non-hex character throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            bytes[i] = Integer.valueOf(Integer.valueOf(hex.substring(i * 2, (i * 2) + 1), 16).intValue() * 16 + Integer.valueOf(hex.substring((i * 2) + 1, (i * 2) + 2), 16).intValue()).byteValue();
        }
        return bytes;
    }

    /**
     * Reads a hex encoded asset laid out as key, token and IV followed by the
     * encrypted content, and decrypts it if the token matches the file name.
     */
    public static String decryptAsset(Context context, String fileName) {
        String result = "";
        try {
            String hexContent = readAssetText(context, fileName);
            // The token must have been made from this prefix plus this asset's own file name.
            // Otherwise verification fails and "" is returned.
            String tokenSource = jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123, new byte[]{})
                    + fileName;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(hexToBytes(hexContent));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Each read takes the next bytes from the front: 16 key bytes, 48 token bytes, then 16
            // IV bytes. Data that is too short leaves the rest of an array zero.
            byte[] token = new byte[48];
            byte[] key = new byte[16];
            byteArrayInputStream.read(key);
            byteArrayInputStream.read(token);
            if (verifyToken(tokenSource, new String(token))) {
                SecretKeySpec secretKeySpec = new SecretKeySpec(key,
                        jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                        new byte[]{}));
                byte[] iv = new byte[16];
                byteArrayInputStream.read(iv);
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                Cipher instance = Cipher.getInstance(jq9TKhGp2s5L_2.Xr((byte) -123,
                        new byte[]{}, new byte[]{}));
                // Mode 2 is Cipher.DECRYPT_MODE. The bytes after the IV are the ciphertext.
                instance.init(2, secretKeySpec, ivParameterSpec);
                CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, instance);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = cipherInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                cipherInputStream.close();
                // Decodes the plaintext with the platform default charset.
                result = byteArrayOutputStream.toString();
            }
            return result;
        } catch (InvalidKeyException e) {
            AppLogger.info(TAG, e.getMessage());
        } catch (FileNotFoundException e2) {
            AppLogger.info(TAG, e2.getMessage());
        } catch (NoSuchAlgorithmException e3) {
            AppLogger.info(TAG, e3.getMessage());
        } catch (NoSuchPaddingException e4) {
            AppLogger.info(TAG, e4.getMessage());
        } catch (InvalidAlgorithmParameterException e5) {
            AppLogger.info(TAG, e5.getMessage());
        } catch (IOException e6) {
            AppLogger.info(TAG, e6.getMessage());
        }
        // Reached after any caught exception. result is still "" then, because it is set only once
        // the whole content has been read.
        return result;
    }

    // Maps each byte to a letter; the result is shortened when longer than 15 characters.
    private static String toAlphaString(byte[] bytes){
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // (b & 255) % 58 + 65 falls in 65 to 122, 'A' to 'z'. For example, byte -1 gives 255 %
            // 58 = 23, so 88 'X'.
            char c = (char) ((bytes[i] & 255) % 58 + 65);
            // Codes 91 to 96 are not letters and become c % 26 + 97, 'n' to 's'. For example, 95
            // gives 17 + 97 = 114 'r'.
            if (c > 'Z' && c < 'a') {
                c = (char) ((c % 26) + 97);
            }
            stringBuffer.append(c);
        }
        String text = stringBuffer.toString();
        // Longer results are cut to length % 12 + 4, which is 4 to 15 characters. For example, 16
        // bytes give 16 % 12 + 4 = 8.
        return text.length() <= 15 ? text : text.substring(0, (text.length() % 12) + 4);
    }

    /**
     * Same line joining as readAssetText. An unknown id throws Resources.NotFoundException rather
     * than IOException.
     */
    public static String readRawText(Context context, int resId) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(resId),
                jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9(new byte[]{}, (byte) -123,
                new byte[]{})));
        String text = "";
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return text;
            }
            text = text + readLine;
        }
    }

}
