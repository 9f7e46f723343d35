/*
 * Carries one string to the static audioFeatureIterative.parentModuleInvo, so the call can be
 * queued and run later on another thread.
 */
package welteTor.expressionOve.palDeadMiddleware;

class LabelPostTask implements Runnable {
    final audioFeatureIterative owner;
    final String text;

    LabelPostTask(audioFeatureIterative owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        audioFeatureIterative.parentModuleInvo(this.text);
    }
}
