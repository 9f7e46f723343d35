/*
 * Adapts StringPairCallback to EventDispatcher by passing each command and payload pair unchanged
 * to EventDispatcher.dispatch.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.EventDispatcher;

import welteTor.expressionOve.palDeadMiddleware.StringPairCallback;

public class DirectiveBridge implements StringPairCallback {

    @Override
    public void accept(String command, String payload) {
        EventDispatcher.dispatch(command, payload);
    }
}
