/*
 * Function that maps an ad loader to its last price, overriding apply from ZeroBidFunction.
 */
package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class ValueExtractor extends ZeroBidFunction {
    @Override
    public Double apply(BaseAdController loader) {
        return loader.getLastPrice();
    }
}
