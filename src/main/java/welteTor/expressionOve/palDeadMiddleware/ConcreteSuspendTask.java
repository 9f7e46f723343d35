/*
 * Keeps a device name and an index so that equalityFuNetwork.concreteSuspendFram gets both values
 * when the task is run.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ConcreteSuspendTask
        implements Runnable
{
  final String device;
  final int index;

  ConcreteSuspendTask(String device, int index)
  {
    this.device = device;
    this.index = index;
  }

  @Override
  public void run()
  {
    equalityFuNetwork.concreteSuspendFram(this.device, this.index);
  }
}
