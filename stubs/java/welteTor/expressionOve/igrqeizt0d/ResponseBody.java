/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.io.IOException;
import java.io.InputStream;

/** okhttp3's ResponseBody. */
public class ResponseBody {
  private final okhttp3.ResponseBody delegate;

  ResponseBody(okhttp3.ResponseBody delegate) {
    this.delegate = delegate;
  }

  /** byteStream. */
  public InputStream Fgi2ACK() {
    return delegate.byteStream();
  }

  /** string. */
  public String FDZuvlOr3() throws IOException {
    return delegate.string();
  }

  /** contentLength. */
  public long contentLength() {
    return delegate.contentLength();
  }

  /** close. */
  public void close() {
    delegate.close();
  }
}
