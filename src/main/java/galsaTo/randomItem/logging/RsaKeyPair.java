package galsaTo.randomItem.logging;

/**
 * An RSA key pair as {@link RsaCipher#generateKeyPair()} makes it: both keys Base64-encoded.
 */
public class RsaKeyPair {

    public final String publicKey;
    public final String privateKey;

    public RsaKeyPair(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
