/*
 * Runs the launcher's start-up sequence on whatever thread executes it. First comes
 * service.startUp, then the overlay layout from sigChildBord, each in its own try block, so a
 * Throwable from one is logged and dispatched as an event while the next step still runs. After
 * those, AdHub attaches overlays, the SdkManager singleton records an entry, an ad is shown and a
 * second entry is recorded. The last four calls sit outside any try, so an exception there leaves
 * run.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.paneSign.enumPlacCont.EventDispatcher;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.lockOverridePrime.AdHub;
import galsaTo.randomItem.lockOverridePrime.sigChildBord;

import codec.StringDecoder;

class InitTask implements Runnable {
    final LauncherActivity service;

    InitTask(LauncherActivity service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Catching Throwable rather than Exception means errors such as linkage failures in
        // startUp also fall through to the overlay step instead of ending run.
        try {
            service.startUp();
        } catch (Throwable e) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + e.getMessage());
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + e.getMessage());
        }
        try {
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -59));
            sigChildBord.createOverlayLayout(service);
        } catch (Throwable e2) {
            AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + e2.getMessage());
            EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}) + e2.getMessage());
        }
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -59, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -59));
        // These calls have no handler, so a failure in attachOverlays skips the ad and both
        // records.
        AdHub.attachOverlays(this.service);
        SdkManager.getInstance().recordWithContext(this.service.getApplicationContext(), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}));
        AdHub.showAd(this.service);
        // This record comes after showAd returns, so the two records bracket the ad call.
        SdkManager.getInstance().recordWithContext(this.service.getApplicationContext(), StringDecoder.decryptSeedFirst((byte) -59, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -59));
    }
}
