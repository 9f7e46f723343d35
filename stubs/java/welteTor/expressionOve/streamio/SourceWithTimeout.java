/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.io.InputStream;

/** A source over an input stream that checks its timeout before each read. */
final class SourceWithTimeout implements Source {
  private final Timeout timeout;
  private final okio.Source delegate;

  SourceWithTimeout(Timeout timeout, InputStream in) {
    this.timeout = timeout;
    this.delegate = okio.Okio.source(in);
  }

  @Override public long read(okio.Buffer sink, long byteCount) throws IOException {
    timeout.flush();
    return delegate.read(sink, byteCount);
  }

  @Override public Timeout timeout() {
    return timeout;
  }

  @Override public void close() throws IOException {
    delegate.close();
  }
}
