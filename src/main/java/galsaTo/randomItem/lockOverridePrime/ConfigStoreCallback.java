package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.StringPairCallback;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;

class ConfigStoreCallback implements StringPairCallback {
    @Override
    public void onResult(String lang, String query) {
        ConfigStore.putValue(lang, query);
    }
}
