/*
 * Base for results that expose a public value together with subclass-defined success and error
 * reporting.
 */
package galsaTo.formalDo.reMethodPerformance.wrapper;

public abstract class ResultHolder<T> {
  public T value;

  public ResultHolder(T t) {
    value = t;
  }

  public abstract boolean isSuccessful();

  public abstract String getErrorMessage();
}
