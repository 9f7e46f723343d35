/*
 * Calls seriTaskBase.initDialog, logs the title as a warning, then sets it as the title of the
 * shared seriTaskBase.dialogBuilder.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class SetTitleTask implements Runnable {
    
        final String title;
    
        SetTitleTask(String title) {
            this.title = title;
        }
    
        @Override
        public void run() {
            seriTaskBase.initDialog();
            AppLogger.warn(seriTaskBase.class.getName(), StringDecoder.decryptSeedMiddle(new byte[]{},(byte) -127,new byte[]{}) + title);
            seriTaskBase.dialogBuilder.setTitle(title);
        }
    }
