/*
 * Runnable that captures a button index and state and, when run, passes them to the static
 * PlayerController.queueButtonsHy.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ButtonQueueTask implements Runnable {
  final PlayerController owner;

  private int buttonIndex;
  private int buttonState;

  public ButtonQueueTask(PlayerController frac, int buttonIndex, int buttonState) {
    owner = frac;
    this.buttonIndex = buttonIndex;
    this.buttonState = buttonState;
  }

  @Override
  public void run() {
    PlayerController.queueButtonsHy(buttonIndex, buttonState);
  }
}
