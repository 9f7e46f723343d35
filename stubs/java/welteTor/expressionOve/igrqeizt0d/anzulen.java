/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.FormBody;

/** okhttp3's FormBody.Builder. */
public class anzulen {
  private final FormBody.Builder delegate = new FormBody.Builder();

  /** add. */
  public anzulen fiD0(String name, String value) {
    delegate.add(name, value);
    return this;
  }

  /** build. */
  public amb8fj fiD0() {
    return amb8fj.wrap(delegate.build());
  }
}
