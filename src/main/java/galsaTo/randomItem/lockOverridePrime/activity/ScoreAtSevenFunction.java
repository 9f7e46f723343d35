/*
 * Ranks a module by the Double that BaseAdController.getBid(7) returns, replacing the apply of
 * ZeroBidFunction.
 */
package galsaTo.randomItem.lockOverridePrime.activity;

import galsaTo.randomItem.lockOverridePrime.ZeroBidFunction;

import app.ads.loader.BaseAdController;

// The module's bid for ad type 7.
class ScoreAtSevenFunction extends ZeroBidFunction {
    @Override
    public Double apply(BaseAdController controller) {
        return controller.getBid(7);
    }
}
