package galsaTo.randomItem.lockOverridePrime;

import androidx.arch.core.util.Function;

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
