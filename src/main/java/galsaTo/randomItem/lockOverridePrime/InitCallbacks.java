package galsaTo.randomItem.lockOverridePrime;

import app.ads.loader.StateListener;

// The controllers' state listener AdInitTask sets: a module that changed state may give the first ad to show.
class InitCallbacks implements StateListener {
    final AdInitTask owner;

    InitCallbacks(AdInitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged() {
        AdHub.tryShowAd(AdHub.currentActivity);
    }
}
