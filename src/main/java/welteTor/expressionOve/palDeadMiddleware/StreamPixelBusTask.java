/*
 * Captures a device, an index, a value, an amount and a flag in final fields, so that
 * equalityFuNetwork.streamPixelBus later receives exactly the constructor's values.
 */
package welteTor.expressionOve.palDeadMiddleware;

class StreamPixelBusTask
        implements Runnable
{
  final String device;
  final int index;
  final int value;
  final float amount;
  final boolean flag;

  StreamPixelBusTask(String device, int index, int value, float amount, boolean flag)
  {
    this.device = device;
    this.index = index;
    this.value = value;
    this.amount = amount;
    this.flag = flag;
  }

  @Override
  public void run()
  {
    equalityFuNetwork.streamPixelBus(this.device, this.index, this.value, this.amount, this.flag);
  }
}
