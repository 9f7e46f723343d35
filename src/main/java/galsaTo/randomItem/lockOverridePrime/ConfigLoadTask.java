package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.memory.MemoryLogger;
import galsaTo.randomItem.logging.AppLogger;

import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;
import welteTor.expressionOve.palDeadMiddleware.creaTarget;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

class ConfigLoadTask implements Runnable {
    ConfigLoadTask() {
    }

    @Override
    public void run() {
        AdViewManager.setBannerVisible(true);
        try {
            String s = MemoryLogger.readMemoryInfo(entiImageInitialize.currentActivity)[1];
            if (s.indexOf(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -56)) != -1) {
                // The parsed value is not used.
                Float.valueOf(s.replace(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -56), "")).floatValue();
            }
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}), e.getMessage());
        }
        entiImageInitialize.currentActivity = (geneModemInfo) creaTarget.getActivity();
        for (BaseAdController item : entiImageInitialize.modules.values()) {
            if (item.isLoaded2() || entiImageInitialize.getAdState() == RunState.paused) {
                item.initWithActivity(entiImageInitialize.currentActivity);
                item.runNativeFlow(entiImageInitialize.currentActivity);
                item.startLoad(entiImageInitialize.currentActivity);
            }
        }
    }
}
