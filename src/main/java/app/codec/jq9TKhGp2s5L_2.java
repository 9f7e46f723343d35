package app.codec;

import codec.StringDecoder;

/** Hidden-string decoder under a second name: hands on to {@link StringDecoder}, which decodes nothing. */
public final class jq9TKhGp2s5L_2 {

    private jq9TKhGp2s5L_2() {
    }

    public static String Xr(byte seed, byte[] data, byte[] key) {
        return StringDecoder.decryptSeedFirst(seed, data, key);
    }

    public static String grEa5pJdX3YSidwU6qj9(byte[] data, byte seed, byte[] key) {
        return StringDecoder.decryptSeedMiddle(data, seed, key);
    }

    public static String R7OEtK43xzXHz6ROe(byte[] data, byte[] key, byte seed) {
        return StringDecoder.decryptWithSeed(data, key, seed);
    }
}
