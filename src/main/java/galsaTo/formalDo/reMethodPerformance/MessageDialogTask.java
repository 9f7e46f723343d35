/*
 * Logs the label as a warning, then sets it as the positive button of the shared dialog builder,
 * with a ConfirmClickListener handling the click.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.logging.AppLogger;

/** Sets the dialog's confirm button. */
class MessageDialogTask implements Runnable {

    final String label;

    MessageDialogTask(String label) {
        this.label = label;
    }

    @Override
    public void run() {
        // Called before dialogBuilder is used, the same order DialogShowRunnable follows.
        seriTaskBase.initDialog();
        AppLogger.warn(seriTaskBase.class.getName(), label);
        seriTaskBase.dialogBuilder.setPositiveButton(label, new ConfirmClickListener(this));
    }
}
