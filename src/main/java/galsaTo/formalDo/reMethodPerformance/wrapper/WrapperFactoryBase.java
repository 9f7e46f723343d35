/*
 * Abstract factory turning a String into a raw-typed ResultHolder; implementations may throw.
 */
package galsaTo.formalDo.reMethodPerformance.wrapper;

public abstract class WrapperFactoryBase {
  public abstract ResultHolder createWrapper(String val) throws Exception;
}
