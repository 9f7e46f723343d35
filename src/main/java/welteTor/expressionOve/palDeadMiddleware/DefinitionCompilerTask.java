/*
 * Captures the device, index, value, pressed state, amount and analog flag in final fields. When
 * the task runs, equalityFuNetwork.definitionCompiler receives exactly the values given to the
 * constructor.
 */
package welteTor.expressionOve.palDeadMiddleware;

class DefinitionCompilerTask
        implements Runnable
{
  final String device;
  final int index;
  final int value;
  final boolean pressed;
  final float amount;
  final boolean analog;

  DefinitionCompilerTask(String device, int index, int value, boolean pressed, float amount, boolean analog)
  {
    this.device = device;
    this.index = index;
    this.value = value;
    this.pressed = pressed;
    this.amount = amount;
    this.analog = analog;
  }

  @Override
  public void run()
  {
    equalityFuNetwork.definitionCompiler(this.device, this.index, this.value, this.pressed, this.amount, this.analog);
  }
}
