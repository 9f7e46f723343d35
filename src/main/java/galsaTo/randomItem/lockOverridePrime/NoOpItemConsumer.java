/*
 * Consumer of BaseAdController that ignores its argument, for places that require a callback but
 * need no action.
 */
package galsaTo.randomItem.lockOverridePrime;

import java.util.function.Consumer;

import app.ads.loader.BaseAdController;

public class NoOpItemConsumer implements Consumer<BaseAdController> {

    @Override
    public void accept(BaseAdController adModule) {
        // Intentionally empty — no-op consumer.
    }
}
