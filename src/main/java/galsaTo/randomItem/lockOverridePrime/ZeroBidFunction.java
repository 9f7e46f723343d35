/*
 * Function that gives every ad controller the score 0.0, whatever its state; BidSelector never
 * picks a score of 0 as best.
 */
package galsaTo.randomItem.lockOverridePrime;

import java.util.function.Function;

import app.ads.loader.BaseAdController;

public class ZeroBidFunction implements Function<BaseAdController, Double> {

    /**
     * 始终返回 0
     */
    @Override
    public Double apply(BaseAdController ad) {
        return 0.0;
    }
}
