/*
 * Static overloads that differ only in name and in the order of their seed byte, data array and
 * key array. Each ignores its arguments and returns through one private helper, so every call
 * gives the same result whatever bytes are passed. Null arrays raise no error, since they are
 * never read.
 */
package codec;

/**
 * Decoder of the program's hidden strings. The strings are kept hidden: every method returns the
 * empty string and decodes nothing. The name of each method tells where its seed byte stands.
 */
public final class StringDecoder {

    /**
     * The private constructor stops instances being made, because the class offers only static
     * methods.
     */
    private StringDecoder() {
    }

    /**
     * Overloads with the same name are told apart only by argument types, so decode(data, key,
     * seed) and decode(seed, data, key) bind at compile time to different methods.
     */
    public static String decode(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String decode(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decodeByteFirst(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decodeByteLast(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String decodeByteMiddle(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decodeKeyFirst(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decodeKeyLast(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String decodeKeyMiddle(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decodeMiddleKey(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decodeTrailingKey(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String decodeWithLeadingKey(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decodeWithMiddleKey(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decodeWithTrailingKey(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    /**
     * This is the one form without a seed byte.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return hidden();
    }

    public static String decrypt(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decrypt(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decryptLeadingSeed(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decryptMiddleSeed(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    /**
     * Reached from jq9TKhGp2s5L_2.Xr, which passes its arguments through unchanged.
     */
    public static String decryptSeedFirst(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String decryptSeedLast(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    /**
     * Reached from jq9TKhGp2s5L_2.grEa5pJdX3YSidwU6qj9.
     */
    public static String decryptSeedMiddle(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decryptSeedSecond(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    /**
     * Reached from jq9TKhGp2s5L_2.R7OEtK43xzXHz6ROe. The other decryptWithSeed below takes the
     * seed second, so the argument order decides which one runs.
     */
    public static String decryptWithSeed(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String deobfuscate(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String deobfuscate(byte seed, byte[] data, byte[] key) {
        return hidden();
    }

    public static String ratio(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String unmask(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String unscramble(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    public static String decryptWithKey(byte[] data, byte[] key, byte seed) {
        return hidden();
    }

    public static String decryptWithSeed(byte[] data, byte seed, byte[] key) {
        return hidden();
    }

    /**
     * Every public method returns through here, so changing this helper changes all of their
     * results at once.
     */
    private static String hidden() {
        return "";
    }
}
