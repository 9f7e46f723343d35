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
            String s = MemoryLogger.readMemoryInfo(AdHub.currentActivity)[1];
            if (s.indexOf(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -56)) != -1) {
                // The parsed value is not used.
                Float.valueOf(s.replace(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -56), "")).floatValue();
            }
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -56, new byte[]{}), e.getMessage());
        }
        AdHub.currentActivity = (geneModemInfo) creaTarget.getActivity();
        for (BaseAdController item : AdHub.modules.values()) {
            if (item.isStarted() || AdHub.getAdState() == RunState.paused) {
                item.initWithActivity(AdHub.currentActivity);
                item.runNativeFlow(AdHub.currentActivity);
                item.startLoad(AdHub.currentActivity);
            }
        }
    }
}
