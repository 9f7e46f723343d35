/*
 * Creates a StringHolder for any String passed in, null included.
 */
package galsaTo.formalDo.reMethodPerformance.wrapper;

public class WrapperFactory extends WrapperFactoryBase {

  @Override
  public ResultHolder<String> createWrapper(String val) throws Exception {
    return  new StringHolder(val);
  }
}
