/*
 * Scores a controller from getBestScore(6). A negative score is returned unchanged; any other
 * score is multiplied by the weight, so 0.5 with weight 2 gives 1.0.
 */
package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

class WeightedScorer extends ZeroBidFunction {
    final float weight;

    WeightedScorer(float value) {
        weight = value;
    }

    @Override
    public Double apply(BaseAdController controller) {
        if (controller.getBestScore(6) < 0.0) {
            return controller.getBestScore(6);
        }
        return controller.getBestScore(6) * weight;
    }
}
