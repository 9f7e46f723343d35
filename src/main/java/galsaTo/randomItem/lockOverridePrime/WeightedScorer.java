package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class WeightedScorer extends ZeroBidFunction {
    final float weight;

    WeightedScorer(float value) {
        weight = value;
    }

    @Override
    public Double apply(BaseAdController ppcnController) {
        if (ppcnController.getBestScore(6) < 0.0) {
            return ppcnController.getBestScore(6);
        }
        return ppcnController.getBestScore(6) * weight;
    }
}
