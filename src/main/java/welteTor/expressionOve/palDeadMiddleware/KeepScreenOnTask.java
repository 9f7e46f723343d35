/*
 * Runnable that sets the keep-screen-on flag of the activity's content view to the value captured
 * at construction.
 */
package welteTor.expressionOve.palDeadMiddleware;

class KeepScreenOnTask implements Runnable {
  final geneModemInfo activity;
  final boolean keepOn;
  KeepScreenOnTask(geneModemInfo activity, boolean keepOn) {
    this.activity = activity;
    this.keepOn = keepOn;
  }

  @Override
  public void run() {
    activity.contentView.setKeepScreenOn(keepOn);
  }
}
