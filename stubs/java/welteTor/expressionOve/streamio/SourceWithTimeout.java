/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.io.InputStream;

/** A source over an input stream that checks its timeout before each read. */
final class SourceWithTimeout implements okio.Source {
  private final okio.Timeout timeout;
  private final okio.Source delegate;

  SourceWithTimeout(okio.Timeout timeout, InputStream in) {
    this.timeout = timeout;
    this.delegate = okio.Okio.source(in);
  }

  @Override public long read(okio.Buffer sink, long byteCount) throws IOException {
    timeout.throwIfReached();
    return delegate.read(sink, byteCount);
  }

  @Override public okio.Timeout timeout() {
    return timeout;
  }

  @Override public void close() throws IOException {
    delegate.close();
  }
}
