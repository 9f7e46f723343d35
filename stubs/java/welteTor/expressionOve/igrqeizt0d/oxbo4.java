/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.Request;

/** okhttp3's Request. */
public class oxbo4 {
  final Request delegate;

  oxbo4(Request delegate) {
    this.delegate = delegate;
  }

  /** tag. */
  public Object tiqSOJXQqyFb() {
    return delegate.tag();
  }
}
