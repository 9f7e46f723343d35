/* Stand-in: welteTor.expressionOve.http is okhttp3 under other names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** okhttp3's Call. */
public class HttpRequest {
  final Call delegate;

  HttpRequest(Call delegate) {
    this.delegate = delegate;
  }

  public void enqueue(final HttpCallback callback) {
    delegate.enqueue(new Callback() {
      @Override public void onFailure(Call call, IOException e) {
        callback.onFailure(HttpRequest.this, e);
      }

      @Override public void onResponse(Call call, Response response) throws IOException {
        try {
          callback.onResponse(HttpRequest.this, new HttpResponse(response));
        } finally {
          response.close();
        }
      }
    });
  }

  public void cancel() {
    delegate.cancel();
  }
}
