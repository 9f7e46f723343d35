/*
 * Public-key encryption helpers that pass keys and data as Base64 text. Each call decodes a Base64
 * key, builds it with a KeyFactory (X.509 encoding for public keys, PKCS#8 for private ones),
 * initializes a Cipher in encrypt or decrypt mode and Base64-encodes or decodes the payload.
 * Output from encryptWithPublicKey is read back by decryptWithPrivateKey, and output from
 * encryptWithPrivateKey by decryptWithPublicKey. Every algorithm and transformation name comes
 * from the same StringDecoder call.
 */
package galsaTo.randomItem.logging;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import codec.StringDecoder;

public class RsaCipher {

  public static String encryptWithPublicKey(String publicKeyString, String content) throws Exception {
    // The key string must be Base64 of an X.509 public key encoding, the form generateKeyPair
    // emits for its public half.
    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.DEFAULT));
    KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
    Cipher cipher = Cipher.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    // getBytes uses the platform default charset, and the decrypt methods rebuild text with that
    // same default, so both ends must agree on it. Base64.DEFAULT breaks long output into lines,
    // which Base64.decode accepts.
    return Base64.encodeToString(cipher.doFinal(content.getBytes()), Base64.DEFAULT);
  }

  public static String decryptWithPrivateKey(String privateKeyString, String content) throws Exception {
    // The key string must be Base64 of a PKCS#8 private key encoding, the form generateKeyPair
    // emits for its private half.
    PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyString, Base64.DEFAULT));
    KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
    Cipher cipher = Cipher.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    cipher.init(Cipher.DECRYPT_MODE, privateKey);
    byte[] decryptedBytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
    String decrypted = new String(decryptedBytes);
    return decrypted;
  }

  public static RsaKeyPair generateKeyPair() throws NoSuchAlgorithmException {
    KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    // Keys are 2048 bits long.
    keyPairGen.initialize(2048);
    KeyPair kp = keyPairGen.generateKeyPair();
    RSAPublicKey publicKey = (RSAPublicKey) kp.getPublic();
    RSAPrivateKey privateKey = (RSAPrivateKey) kp.getPrivate();
    // getEncoded gives X.509 for the public key and PKCS#8 for the private key, matching the specs
    // the other methods parse.
    String publicKeyStr = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
    String privateKeyStr = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
    RsaKeyPair keyPair = new RsaKeyPair(publicKeyStr, privateKeyStr);
    return keyPair;
  }

  public static String decryptWithPublicKey(String publicKeyString, String content) throws Exception {
    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(publicKeyString, Base64.DEFAULT));
    KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
    Cipher cipher = Cipher.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    // Decrypting with the public key reverses encryptWithPrivateKey.
    cipher.init(Cipher.DECRYPT_MODE, publicKey);
    byte[] decryptedBytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
    String decrypted = new String(decryptedBytes);
    return decrypted;
  }

  public static String encryptWithPrivateKey(String privateKeyString, String content) throws Exception {
    PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyString, Base64.DEFAULT));
    KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
    Cipher cipher = Cipher.getInstance(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -105));
    cipher.init(Cipher.ENCRYPT_MODE, privateKey);
    return Base64.encodeToString(cipher.doFinal(content.getBytes()), Base64.DEFAULT);
  }
}
