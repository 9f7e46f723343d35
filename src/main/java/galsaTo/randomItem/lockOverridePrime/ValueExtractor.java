package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.AdLoader;

class ValueExtractor extends ZeroBidFunction {
    @Override
    public Double apply(AdLoader loader) {
        return loader.getLastPrice();
    }
}
