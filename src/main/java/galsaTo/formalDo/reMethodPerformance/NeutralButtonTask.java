/*
 * Sets label as the neutral button of the shared seriTaskBase.dialogBuilder, with a
 * NeutralClickListener holding this task.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class NeutralButtonTask implements Runnable {
    
        final String label;
    
        NeutralButtonTask(String label) {
            this.label = label;
        }
    
        @Override
        public void run() {
            // initDialog is called on every run, before dialogBuilder is used.
            seriTaskBase.initDialog();
            AppLogger.warn(seriTaskBase.class.getName(), StringDecoder.decryptSeedFirst((byte) -127,new byte[]{},new byte[]{}) + label);
            seriTaskBase.dialogBuilder.setNeutralButton(label, new NeutralClickListener(this));
        }
    }
