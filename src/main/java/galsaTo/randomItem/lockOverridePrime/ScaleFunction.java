package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.BaseAdController;

/**
 * Scaling function that returns scaled bid values.
 *
 * <p>If the bid is negative it returns that negative value, otherwise it
 * multiplies the bid by the provided scale factor.</p>
 */
class ScaleFunction extends ZeroBidFunction {
    final float multiplier;

    ScaleFunction(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public Double apply(BaseAdController controller) {
        if (controller.getBidValue() < 0.0) {
            return controller.getBidValue();
        }
        return controller.getBidValue() * multiplier;
    }
}
