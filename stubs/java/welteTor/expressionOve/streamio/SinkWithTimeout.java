/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.io.OutputStream;

/** A sink over an output stream that checks its timeout before each write. */
final class SinkWithTimeout implements okio.Sink {
  private final okio.Timeout timeout;
  private final okio.Sink delegate;

  SinkWithTimeout(okio.Timeout timeout, OutputStream out) {
    this.timeout = timeout;
    this.delegate = okio.Okio.sink(out);
  }

  @Override public void write(okio.Buffer source, long byteCount) throws IOException {
    timeout.throwIfReached();
    delegate.write(source, byteCount);
  }

  @Override public void flush() throws IOException {
    delegate.flush();
  }

  @Override public okio.Timeout timeout() {
    return timeout;
  }

  @Override public void close() throws IOException {
    delegate.close();
  }
}
