/*
 * When run, calls hideInputPanel on the static audioFeatureIterative.instance.
 */
package welteTor.expressionOve.palDeadMiddleware;

class HideInputTask implements Runnable {
    HideInputTask() {
    }

    @Override
    public void run() {
        audioFeatureIterative.instance.hideInputPanel();
    }
}
