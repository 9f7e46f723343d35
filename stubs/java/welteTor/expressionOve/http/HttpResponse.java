/* Stand-in: welteTor.expressionOve.http is okhttp3 under other names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.http;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** okhttp3's Response. */
public class HttpResponse {
  final Response delegate;

  HttpResponse(Response delegate) {
    this.delegate = delegate;
  }

  public int statusCode() {
    return delegate.code();
  }

  public String statusMessage() {
    return delegate.message();
  }

  public ResponseBody body() {
    return delegate.body();
  }
}
