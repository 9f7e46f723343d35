/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import okhttp3.Headers;

/** okhttp3's Headers. */
public class y7zsynqr {
  final Headers delegate;

  private y7zsynqr(Headers delegate) {
    this.delegate = delegate;
  }

  /** of. */
  public static y7zsynqr fiD0(String... namesAndValues) {
    return new y7zsynqr(Headers.of(namesAndValues));
  }
}
