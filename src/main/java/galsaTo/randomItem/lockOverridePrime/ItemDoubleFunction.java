/*
 * Function that maps a controller to its eCPM value as a Double.
 */
package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class ItemDoubleFunction extends ZeroBidFunction {
    @Override
    public Double apply(BaseAdController baseAdController) {
        return baseAdController.getEcpm()  ;

    }
}
