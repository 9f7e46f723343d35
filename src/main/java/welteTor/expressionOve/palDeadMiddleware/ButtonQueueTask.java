package welteTor.expressionOve.palDeadMiddleware;

class ButtonQueueTask implements Runnable {
  final conFrac owner;

  private int buttonIndex;
  private int buttonState;

  public ButtonQueueTask(conFrac frac, int buttonIndex, int buttonState) {
    owner = frac;
    this.buttonIndex = buttonIndex;
    this.buttonState = buttonState;
  }

  @Override
  public void run() {
    conFrac.queueButtonsHy(buttonIndex, buttonState);
  }
}
