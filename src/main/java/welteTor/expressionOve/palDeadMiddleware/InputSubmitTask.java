/*
 * Carries one string to the static audioFeatureIterative.liAttSoftware, so the call can be queued
 * and run later on whichever thread executes it.
 */
package welteTor.expressionOve.palDeadMiddleware;

class InputSubmitTask implements Runnable {
    final audioFeatureIterative owner;
    final String text;

    InputSubmitTask(audioFeatureIterative owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        audioFeatureIterative.liAttSoftware(this.text);
    }
}
