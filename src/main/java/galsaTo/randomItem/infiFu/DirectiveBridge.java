package galsaTo.randomItem.infiFu;

import galsaTo.paneSign.enumPlacCont.initializationFlexibilityPla;

import welteTor.expressionOve.palDeadMiddleware.StringPairCallback;

public class DirectiveBridge implements StringPairCallback {

    @Override
    public void accept(String command, String payload) {
        initializationFlexibilityPla.smartDirective(command, payload);
    }
}
