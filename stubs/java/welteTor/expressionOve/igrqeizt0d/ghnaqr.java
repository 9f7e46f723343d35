/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import welteTor.expressionOve.streamio.tormdvwvbr;

/** okhttp3's MultipartBody. */
public class ghnaqr extends amb8fj {
  /** FORM. */
  public static final favtoulqsn tiqSOJXQqyFb = new favtoulqsn(MultipartBody.FORM);

  private final MultipartBody delegate;

  ghnaqr(MultipartBody delegate) {
    this.delegate = delegate;
  }

  @Override
  public long a3g2rrkx() throws IOException {
    return delegate.contentLength();
  }

  @Override
  public favtoulqsn ev3ctaje2() {
    return new favtoulqsn(delegate.contentType());
  }

  @Override
  public void kyt4v1gto(tormdvwvbr sink) throws IOException {
    delegate.writeTo(sink.okioSink());
  }

  @Override
  RequestBody toRequestBody() {
    return delegate;
  }
}
