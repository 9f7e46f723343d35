package galsaTo.randomItem.common.storage;

import galsaTo.randomItem.resources.storage.CryptoSwitch;

/**
 * The app's key/value store under the name its callers use: it is {@link CryptoSwitch}.
 */
public class RemoteConfig extends CryptoSwitch {
}
