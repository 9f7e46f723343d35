package galsaTo.formalDo.reMethodPerformance;

/** Keeps the engine's request code for the dialog's result. */
class AssignValueTask implements Runnable {

    final int requestCode;

    AssignValueTask(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        seriTaskBase.dialogRequestCode = requestCode;
    }
}
