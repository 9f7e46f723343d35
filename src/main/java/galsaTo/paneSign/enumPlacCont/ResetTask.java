/*
 * Answers dialog callbacks by dispatching a decoded event name with an empty payload through
 * EventDispatcher, then logging the same name through interactsMa. onCancel and onDismiss make
 * identical calls, so the two cannot be told apart from what this class sends.
 */
package galsaTo.paneSign.enumPlacCont;

import galsaTo.formalDo.reMethodPerformance.DialogCallbacks;
import galsaTo.formalDo.reMethodPerformance.interactsMa;

import codec.StringDecoder;

class ResetTask implements DialogCallbacks {
        @Override
        public void onShow() {
                // Dispatch comes before logging, so an exception from dispatch skips the log call.
                EventDispatcher.dispatch(StringDecoder.decryptSeedFirst((byte) 102, new byte[] {}, new byte[] {}), "");
                interactsMa.logMessage(StringDecoder.decryptSeedFirst((byte) 102, new byte[] {}, new byte[] {}));
        }

        @Override
        public void onCancel() {
                EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}), "");
                interactsMa.logMessage(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}));
        }

        @Override
        public void onDismiss() {
                EventDispatcher.dispatch(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}), "");
                interactsMa.logMessage(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 102, new byte[] {}));
        }
}
