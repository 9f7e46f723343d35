/* Stand-in: welteTor.expressionOve.http is okhttp3 under other names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.http;

/** okhttp3's Request.Builder. */
public class RequestBuilder {
  private final okhttp3.Request.Builder delegate = new okhttp3.Request.Builder();

  public RequestBuilder url(String url) {
    delegate.url(url);
    return this;
  }

  public RequestBuilder addHeader(String name, String value) {
    delegate.addHeader(name, value);
    return this;
  }

  public Request build() {
    return new Request(delegate.build());
  }
}
