/* Stand-in: welteTor.expressionOve.igrqeizt0d is okhttp3 under scrambled names; this thin class hands on to the served okhttp3 4.12. */
package welteTor.expressionOve.igrqeizt0d;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import welteTor.expressionOve.streamio.tormdvwvbr;

/** okhttp3's RequestBody. */
public abstract class amb8fj {

  /** create from a string. */
  public static amb8fj fiD0(favtoulqsn contentType, String content) {
    return wrap(RequestBody.create(content, favtoulqsn.unwrap(contentType)));
  }

  /** create from a file. */
  public static amb8fj fiD0(favtoulqsn contentType, File file) {
    return wrap(RequestBody.create(file, favtoulqsn.unwrap(contentType)));
  }

  /** contentLength. */
  public abstract long a3g2rrkx() throws IOException;

  /** contentType. */
  public abstract favtoulqsn ev3ctaje2();

  /** writeTo. */
  public abstract void kyt4v1gto(tormdvwvbr sink) throws IOException;

  static amb8fj wrap(final RequestBody body) {
    return new amb8fj() {
      @Override
      public long a3g2rrkx() throws IOException {
        return body.contentLength();
      }

      @Override
      public favtoulqsn ev3ctaje2() {
        return body.contentType() == null ? null : new favtoulqsn(body.contentType());
      }

      @Override
      public void kyt4v1gto(tormdvwvbr sink) throws IOException {
        body.writeTo(sink.okioSink());
      }

      @Override
      RequestBody toRequestBody() {
        return body;
      }
    };
  }

  RequestBody toRequestBody() {
    return new RequestBody() {
      @Override
      public MediaType contentType() {
        return favtoulqsn.unwrap(ev3ctaje2());
      }

      @Override
      public long contentLength() throws IOException {
        return a3g2rrkx();
      }

      @Override
      public void writeTo(BufferedSink sink) throws IOException {
        kyt4v1gto(new tormdvwvbr(sink));
      }
    };
  }
}
