/* Stand-in: welteTor.expressionOve.http is okhttp3 under other names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.http;

import java.io.IOException;

/** okhttp3's Callback. */
public interface HttpCallback {
  void onFailure(HttpRequest request, IOException e);

  void onResponse(HttpRequest request, HttpResponse response) throws IOException;
}
