/*
 * Reversible string encoding: encode XORs the UTF-8 bytes with a repeating key and then
 * Base64-encodes them, and decode undoes these steps in reverse order. Both methods share
 * xorBytes, which applies the key in a cycle over the data.
 */
package galsaTo.randomItem.resources.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ByteCipher {

    /**
     * 将 Base64 数据解码后与密钥异或，返回 UTF-8 字符串。
     */
    public static String decode(byte[] base64Data, byte[] keyData) {

        // Base64.DEFAULT matches the flag used in encode, so the output of encode decodes back to
        // the same XORed bytes.
        byte[] xorData = Base64.decode(new String(base64Data, StandardCharsets.UTF_8), Base64.DEFAULT);

        return new String(xorBytes(xorData, keyData), StandardCharsets.UTF_8);
    }

    /**
     * 将字符串与密钥异或后进行 Base64 编码，返回 UTF-8 字节。
     */
    public static byte[] encode(String plain, byte[] keyData) {

        byte[] data = xorBytes(plain.getBytes(StandardCharsets.UTF_8), keyData);

        return Base64.encodeToString(data, Base64.DEFAULT).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 对数据进行异或运算（原地修改并返回传入的数组）
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;

        // j wraps to 0 at the key length, so a 3-byte key over 5 data bytes uses key indices
        // 0,1,2,0,1. An empty key throws ArrayIndexOutOfBoundsException as soon as the data is
        // non-empty.
        for (int i = 0, j = 0; i < dataLen; i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
}
