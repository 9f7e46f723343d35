package galsaTo.randomItem.lockOverridePrime;

import androidx.core.util.Consumer;

import ads.platform.mediation.loader.AdLoader;

public class NoOpItemConsumer implements Consumer<AdLoader> {

    @Override
    public void accept(AdLoader adModule) {
        // Intentionally empty — no-op consumer.
    }
}
