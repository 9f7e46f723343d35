/*
 * Completion callback that asks creaTarget to refresh the battery state, then logs a decoded
 * message paired with an empty second string.
 */
package welteTor.expressionOve.palDeadMiddleware;

import galsaTo.randomItem.lockOverridePrime.CompletionListener;
import galsaTo.formalDo.reMethodPerformance.interactsMa;

import codec.StringDecoder;

class BatteryCompletionListener implements CompletionListener {
    @Override
    public void onComplete() {
        creaTarget.updateBattery();
        interactsMa.logMessagePair(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) (-40), new byte[]{}), "");
    }
}
