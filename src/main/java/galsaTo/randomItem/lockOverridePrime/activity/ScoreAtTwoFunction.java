/*
 * Ranks a module by the Double that BaseAdController.getBid(2) returns, replacing the apply of
 * ZeroBidFunction.
 */
package galsaTo.randomItem.lockOverridePrime.activity;

import galsaTo.randomItem.lockOverridePrime.ZeroBidFunction;

import app.ads.loader.BaseAdController;

// The module's bid for ad type 2.
class ScoreAtTwoFunction extends ZeroBidFunction {
    @Override
    public Double apply(BaseAdController controller) {
        return controller.getBid(2);
    }
}
