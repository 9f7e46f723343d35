/*
 * Carries one message string so it can be passed to the static audioFeatureIterative.heaFo on
 * whatever thread runs this task.
 */
package welteTor.expressionOve.palDeadMiddleware;

class AudioMessageRunnable implements Runnable
{
    final String message;
    final audioFeatureIterative owner;
    
    AudioMessageRunnable(final audioFeatureIterative owner, final String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        audioFeatureIterative.heaFo(this.message);
    }
}
