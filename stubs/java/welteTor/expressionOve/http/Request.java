/* Stand-in: welteTor.expressionOve.http is okhttp3 under other names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.http;

/** okhttp3's Request. */
public class Request {
  final okhttp3.Request delegate;

  Request(okhttp3.Request delegate) {
    this.delegate = delegate;
  }
}
