/*
 * Calls ModemInfo.collect on whichever thread executes this task.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ModemInfoTask
        implements Runnable
{
  final ModemInfo modemInfo;

  ModemInfoTask(ModemInfo modemInfo)
  {
    this.modemInfo = modemInfo;
  }
  
  @Override
  public void run()
  {
    this.modemInfo.collect();
  }
}
