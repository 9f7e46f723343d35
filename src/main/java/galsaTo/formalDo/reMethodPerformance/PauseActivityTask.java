/*
 * Sleeps half a second on the running thread, then asks ActivityStack to exit the app for
 * interactsMa's activity.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.appexit.ActivityStack;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class PauseActivityTask implements Runnable {
    
        @Override
        public void run() {
            // Wait briefly, then close the app
            try {
                // If interrupted, the wait ends early and is logged, and the exit still goes
                // ahead.
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) 17,new byte[]{},new byte[]{}), e.getMessage());
            }
            ActivityStack.getInstance().exitApp(interactsMa.getActivity());
        }
    }
