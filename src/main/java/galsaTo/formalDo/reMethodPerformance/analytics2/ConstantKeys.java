/*
 * Holds six string constants, each decoded once when the class is first initialized, so decoding
 * cost and any decoder exception occur at that moment. Four of them come from decryptSeedFirst and
 * two from decryptSeedMiddle, all using the same seed byte.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

import codec.StringDecoder;

public class ConstantKeys {

    public static final String KEY_FIRST = StringDecoder.decryptSeedFirst((byte) 216,
            new byte[]{},
            new byte[]{}
    );
    public static final String KEY_SECOND = StringDecoder.decryptSeedFirst((byte) 216,
            new byte[]{},
            new byte[]{}
    );
    public static final String KEY_THIRD = StringDecoder.decryptSeedFirst((byte) 216,
            new byte[]{},
            new byte[]{}
    );
    public static final String KEY_FOURTH = StringDecoder.decryptSeedFirst((byte) 216,
            new byte[]{},
            new byte[]{}
    );
    public static final String KEY_FIFTH = StringDecoder.decryptSeedMiddle(
            new byte[]{},
            (byte) 216,
            new byte[]{}
    );
    public static final String KEY_SIXTH = StringDecoder.decryptSeedMiddle(
            new byte[]{},
            (byte) 216,
            new byte[]{}
    );
}
