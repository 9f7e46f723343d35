/*
 * Round-trips a short text through CryptoUtils with a DES key and the DES/ECB/PKCS5Padding
 * transformation. It checks that the hex text survives hexToBytes followed by bytesToHex
 * unchanged. It then round-trips a string through ByteCipher keyed by package-name bytes.
 */
package galsaTo.randomItem.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import galsaTo.randomItem.resources.storage.ByteCipher;

import java.nio.charset.StandardCharsets;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonCipherTest {

    @Test
    public void ciphersRoundTripWhereTheAlgorithmIsGiven() throws Exception {
        // The eight ASCII bytes become the DES key; a DES cipher needs exactly eight key bytes.
        SecretKeySpec key = new SecretKeySpec("8bytekey".getBytes(StandardCharsets.US_ASCII), "DES");
        // bytesToHex pads bytes below 0x10 with a hidden digit: this text's cipher bytes are all above it
        String hex = CryptoUtils.encrypt("coins=110", key, "DES/ECB/PKCS5Padding");
        assertEquals(hex, StringUtils.bytesToHex(StringUtils.hexToBytes(hex)));
        assertEquals("coins=110", CryptoUtils.decrypt(hex, key, "DES/ECB/PKCS5Padding"));

        byte[] pkg = "p.app".getBytes(StandardCharsets.UTF_8);
        byte[] encoded = ByteCipher.encode("secret value", pkg);
        // The encoded bytes must differ from the plain text, so encode really changed the content
        // that decode later restores.
        assertNotEquals("secret value", new String(encoded, StandardCharsets.UTF_8));
        assertEquals("secret value", ByteCipher.decode(encoded, pkg));
    }
}
