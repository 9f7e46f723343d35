/*
 * Defers a call to equalityFuNetwork.exitConLiteral, with the stored string and return code, until
 * the task is run.
 */
package welteTor.expressionOve.palDeadMiddleware;

class ExitLiteralTask
        implements Runnable
{
  final String str;
  final int retcode;

  ExitLiteralTask(String str, int retcode)
  {
    this.str = str;
    this.retcode = retcode;
  }
  
  @Override
  public void run()
  {
    equalityFuNetwork.exitConLiteral(this.str, this.retcode);
  }
}
