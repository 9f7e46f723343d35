/*
 * Copies every key/value pair handed to accept into ConfigStore via putValue, so whoever drives
 * the callback fills the shared config.
 */
package galsaTo.randomItem.lockOverridePrime;

import welteTor.expressionOve.palDeadMiddleware.StringPairCallback;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;

class ConfigStoreCallback implements StringPairCallback {
    @Override
    public void accept(String key, String value) {
        ConfigStore.putValue(key, value);
    }
}
