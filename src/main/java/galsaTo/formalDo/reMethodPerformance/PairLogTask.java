/*
 * Carries a request code and its dialog result, both fixed at construction, into
 * seriTaskBase.invariantsIteCom when run.
 */
package galsaTo.formalDo.reMethodPerformance;

/** Hands the dialog's result to the engine. */
class PairLogTask implements Runnable {

    final int requestCode;
    final int result;

    PairLogTask(int requestCode, int result) {
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public void run() {
        seriTaskBase.invariantsIteCom(requestCode, result);
    }
}
