/*
 * Runnable that sets up the owning activity in a fixed order. It calls the owner's initialize
 * first, then attaches a new DialogHandler to the static preloadAllowed instance and hands that
 * instance to creaTarget and CanvasHelper. It records an SDK event, creates the player controller
 * and printer if they are missing, and records again.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.formalDo.reMethodPerformance.fileArrayFirmware.SdkManager;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class InitTask implements Runnable {
    final geneModemInfo owner;

    InitTask(geneModemInfo activity) {
        owner = activity;
    }

    @Override
    public void run() {
        // initialize runs before any use of geneModemInfo.preloadAllowed below.
        owner.initialize();
        geneModemInfo.preloadAllowed.dialogHandler = new DialogHandler(geneModemInfo.preloadAllowed);
        creaTarget.settFlexibility(geneModemInfo.preloadAllowed);
        CanvasHelper.setContext(geneModemInfo.preloadAllowed);
        SdkManager.getInstance().recordWithContext(owner.getApplicationContext(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}));
        // retryCount is refreshed from the static instanceSoftwareMes on every run, unlike the two
        // objects below.
        owner.retryCount = geneModemInfo.instanceSoftwareMes();

        // The player controller and the printer are only created once
        if (owner.ratio == null) {
            // The PlayerController constructor overwrites the static PlayerController.handler. The
            // null check therefore keeps the handler bound to the first controller when this task
            // runs again.
            owner.ratio = new PlayerController(geneModemInfo.preloadAllowed, owner.adReady);
        }
        if (owner.printer == null) {
            owner.printer = new printStatement(owner.adReady);
        }
        // The same recordWithContext call as before the controller setup, now made after the
        // controller and printer exist.
        SdkManager.getInstance().recordWithContext(owner.getApplicationContext(), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -86, new byte[]{}), StringDecoder.decryptSeedFirst((byte) -86, new byte[]{}, new byte[]{}));
    }
}
