/*
 * Identifies a file's type from its leading bytes: the first five bytes are turned into lowercase
 * hex and compared with a table of hex signatures, each mapped to a type name. The table is a
 * static map filled once by the static initializer before any method can run. detect,
 * matchesHeader and matchesHeaderPrefix all use toHex to build the header string. detect reads
 * from a File and returns the mapped name or null, while the two boolean methods take bytes
 * already in memory and compare them with fixed strings from StringDecoder rather than with the
 * map.
 */
package galsaTo.randomItem.util.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import galsaTo.randomItem.logging.AppLogger;

import static codec.StringDecoder.decode;
import static codec.StringDecoder.decryptWithKey;
import static codec.StringDecoder.decryptWithSeed;

public class FileTypeDetector {
    /**
     * Tag passed to every AppLogger call in this class; its text comes from StringDecoder at class
     * load.
     */
    private static final String TAG = decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1);
    /**
     * Keys are hex signature strings, values are type names; written only during static
     * initialization and only read afterwards.
     */
    private static final Map<String, String> signatures = new HashMap<>();

    static {
        // Runs once when the class is initialized, so detect never sees an empty table unless
        // populateSignatures itself puts nothing in it.
        populateSignatures();
    }

    // Reads the first five bytes of the file and looks their hex form up among the known signatures.
    public static String detect(File file) {
        // Declared outside the try so the finally block can reach it; it stays null if opening the
        // file throws.
        FileInputStream is = null;
        // Stays null when no signature matches or any I/O error occurs, which is what callers get
        // back in those cases.
        String type = null;
        try {
            is = new FileInputStream(file);
            // A fresh array is zero-filled, so for a file shorter than five bytes the unread tail
            // shows up as "00" pairs in the header, and its hex string is always ten characters.
            byte[] buffer = new byte[5];
            // The byte count returned by read is ignored; the whole five-byte buffer is converted
            // whatever was actually read.
            is.read(buffer, 0, 5);
            String actualHeader = toHex(buffer);
            // HashMap iteration order is unspecified, so if several keys match, which type is
            // returned depends on that order.
            for (String header : signatures.keySet()) {
                // Matches in either direction, ignoring case: a key shorter than the header
                // matches when the header starts with it, and a longer key matches when it starts
                // with the header. For example, header "4a4b4c4d4e" matches key "4a4b" by the
                // first test and key "4a4b4c4d4e4f" by the second.
                if (header.toLowerCase().startsWith(actualHeader.toLowerCase()) ||
                        actualHeader.toLowerCase().startsWith(header.toLowerCase())) {
                    type = signatures.get(header);
                    // Stops at the first match, so any later candidates are not checked.
                    break;
                }
            }
            // Writes the computed header and the resulting type to standard output; a null type is
            // printed as the text "null".
            System.out.println(decryptWithKey(new byte[]{108, 49, -115, 21, -15, 47, -76, -114, -101, -80},
                    new byte[]{117, 88, -11, 14, -75, 102, -82, -43, -48}, (byte) -1) +
                actualHeader + decryptWithKey(new byte[]{45, 23, -11, 10, -1, -4, 80, -19, -39, -69, -116, 63,
                    -106, 105, -1, 88, -31, 7}, new byte[]{}, (byte) -1) + type);
            is.close();
        } catch (FileNotFoundException e) {
            // A missing or unreadable file is logged at info level and not rethrown, so the caller
            // only sees a null result.
            AppLogger.info(TAG, e.getMessage());
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
        } finally {
            // Closes the stream on the exception paths as well; calling close again on a
            // FileInputStream that is already closed has no effect.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    AppLogger.info(TAG, e.getMessage());
                }
            }
        }
        // Either the mapped type name or null.
        return type;
    }

    // Lowercase hex of the bytes, or null for a null or empty array.
    private static String toHex(byte[] bytes) {
        StringBuilder buffer = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns the signed byte into 0..255 before formatting, so byte
                // -1 becomes 255 and formats as "ff" instead of a negative value.
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                // Pads single-digit values so each byte takes exactly two characters; byte 10
                // gives "a", which becomes "0a".
                if (hex.length() < 2) buffer.append(0);
                buffer.append(hex);
            }
            return buffer.toString();
        } else return null;
    }

    /**
     * Compares the leading bytes of in-memory content with two fixed strings from StringDecoder,
     * ignoring case; a null array throws at the length check.
     */
    public static boolean matchesHeader(byte[] fileContent) {
        // Only the first five bytes count; copyOf builds a new array, so the caller's array is
        // left unchanged, and shorter arrays are used as they are.
        if (fileContent.length > 5) fileContent = Arrays.copyOf(fileContent, 5);
        // An empty array yields null here, and equalsIgnoreCase(null) returns false, so empty
        // content never matches.
        String actualHeader = toHex(fileContent);
        AppLogger.debug(TAG, decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}) + actualHeader);
        // Needs whole-string equality, not a prefix test: content shorter than five bytes gives a
        // shorter hex string and matches only if a fixed string has that same length.
        return (decode((byte) -1, new byte[]{}, new byte[]{}).equalsIgnoreCase(actualHeader))
                || (decode((byte) -1, new byte[]{}, new byte[]{}).equalsIgnoreCase(actualHeader));
    }

    /**
     * Truncates, converts and logs exactly as matchesHeader does.
     */
    public static boolean matchesHeaderPrefix(byte[] fileContent) {
        if (fileContent.length > 5) fileContent = Arrays.copyOf(fileContent, 5);
        String actualHeader = toHex(fileContent);
        AppLogger.debug(TAG, decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}) + actualHeader);
        // Uses the same whole-string, case-insensitive equality as matchesHeader, so a header
        // matches only when it equals one of the two fixed strings in full.
        return (decode((byte) -1, new byte[]{}, new byte[]{}).equalsIgnoreCase(actualHeader))
                || (decode((byte) -1, new byte[]{}, new byte[]{}).equalsIgnoreCase(actualHeader));
    }

    /**
     * Each entry pairs a key string with a value string, both from StringDecoder; these keys are
     * the strings detect compares headers against.
     */
    private static void populateSignatures() {
        // HashMap.put replaces the value for a key that is already present, so if two entries
        // produce equal keys, the later value wins.
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decode((byte) -1, new byte[]{}, new byte[]{}));
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        signatures.put(decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}),
                decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1));
        signatures.put(decryptWithKey(new byte[]{}, new byte[]{}, (byte) -1),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
        // Last entry; once this method returns, the map is only read by detect.
        signatures.put(decode((byte) -1, new byte[]{}, new byte[]{}),
                decryptWithSeed(new byte[]{}, (byte) -1, new byte[]{}));
    }
}
