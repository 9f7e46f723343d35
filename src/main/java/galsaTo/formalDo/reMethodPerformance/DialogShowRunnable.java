package galsaTo.formalDo.reMethodPerformance;

/** Shows the dialog built so far; the next dialog starts a new builder. */
class DialogShowRunnable implements Runnable {

    @Override
    public void run() {
        seriTaskBase.initDialog();
        seriTaskBase.dialogBuilder.create().show();
        seriTaskBase.needsDialogInit = true;
    }
}
