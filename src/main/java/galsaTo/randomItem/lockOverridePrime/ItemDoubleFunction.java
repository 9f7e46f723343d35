package galsaTo.randomItem.lockOverridePrime;

import ads.sdk.mediation.loader.BaseAdController;

class ItemDoubleFunction extends ZeroBidFunction {
    @Override
    public Double apply(BaseAdController baseAdController) {
        return baseAdController.getEcpm()  ;

    }
}
