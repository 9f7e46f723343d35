/*
 * When run, sets FocusHelper's temporary tag to 2 and then sets creaTarget's Nw flag to false.
 */
package welteTor.expressionOve.palDeadMiddleware;

class TemporaryTagTask
        implements Runnable
{
  final FocusChangeListener owner;

  TemporaryTagTask(FocusChangeListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void run()
  {
    FocusHelper.temporaryEquivalentTag(2);
    creaTarget.setNw(false);
  }
}
