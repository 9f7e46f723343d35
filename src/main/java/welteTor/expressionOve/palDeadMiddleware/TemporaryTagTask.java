package welteTor.expressionOve.palDeadMiddleware;

class TemporaryTagTask
        implements Runnable
{
  final TagOwner owner;

  TemporaryTagTask(TagOwner owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void run()
  {
    borderFuMeta.temporaryEquivalentTag(2);
    creaTarget.setNw(false);
  }
}
