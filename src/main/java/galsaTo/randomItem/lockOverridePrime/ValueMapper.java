package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class ValueMapper extends ZeroBidFunction {
    ValueMapper() {
    }

    @Override
    public Double apply(BaseAdController item) {
        // Both branches return the score unchanged.
        if (item.getBestScore(2) < 0.0d) {
            return item.getBestScore(2);
        }
        return item.getBestScore(2);
    }
}
