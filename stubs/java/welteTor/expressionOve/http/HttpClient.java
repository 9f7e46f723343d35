/* Stand-in: welteTor.expressionOve.http is okhttp3 under other names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** okhttp3's OkHttpClient. */
public class HttpClient {
  final OkHttpClient delegate;

  public HttpClient() {
    this(new OkHttpClient());
  }

  HttpClient(OkHttpClient delegate) {
    this.delegate = delegate;
  }

  public Builder newBuilder() {
    return new Builder(delegate.newBuilder());
  }

  public HttpRequest newCall(Request request) {
    return new HttpRequest(delegate.newCall(request.delegate));
  }

  /** okhttp3's OkHttpClient.Builder. */
  public static class Builder {
    private final OkHttpClient.Builder delegate;

    Builder(OkHttpClient.Builder delegate) {
      this.delegate = delegate;
    }

    public Builder followRedirects(boolean follow) {
      delegate.followRedirects(follow);
      return this;
    }

    public Builder followSslRedirects(boolean follow) {
      delegate.followSslRedirects(follow);
      return this;
    }

    /** One timeout for connecting, reading and writing. */
    public Builder timeout(long timeout, TimeUnit unit) {
      delegate.connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit);
      return this;
    }

    public HttpClient build() {
      return new HttpClient(delegate.build());
    }
  }
}
