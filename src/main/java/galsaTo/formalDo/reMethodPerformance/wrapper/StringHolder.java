/*
 * Wraps a String that always reports success and returns null as its error message.
 */
package galsaTo.formalDo.reMethodPerformance.wrapper;

class StringHolder extends ResultHolder<String> {

  StringHolder(String val) {
    super(val);
  }

  @Override
  public boolean isSuccessful() {
      return true;
  }

  @Override
  public String getErrorMessage() {
      return null;
  }
}
