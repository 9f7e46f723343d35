package sdk.support.resources.storage;

/**
 * The app's key/value store under the name its callers use: it is
 * {@link galsaTo.randomItem.resources.storage.CryptoSwitch}.
 */
public class CryptoSwitch extends galsaTo.randomItem.resources.storage.CryptoSwitch {
}
