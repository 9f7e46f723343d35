/*
 * Calls seriTaskBase.initDialog, logs the message as a warning, then sets it as the message of the
 * shared seriTaskBase.dialogBuilder.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class SetMessageTask implements Runnable {
    
        final String message;
    
        SetMessageTask(String message) {
            this.message = message;
        }
    
        @Override
        public void run() {
            seriTaskBase.initDialog();
            AppLogger.warn(seriTaskBase.class.getName(), StringDecoder.decryptWithSeed(new byte[]{},new byte[]{},(byte) -127) + message);
            seriTaskBase.dialogBuilder.setMessage(message);
        }
    }
