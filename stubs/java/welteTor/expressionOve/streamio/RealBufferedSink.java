/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

final class RealBufferedSink implements BufferedSink {
  private final okio.BufferedSink delegate;

  RealBufferedSink(okio.Sink sink) {
    this.delegate = okio.Okio.buffer(sink);
  }

  @Override public void write(okio.Buffer source, long byteCount) throws IOException {
    delegate.write(source, byteCount);
  }

  @Override public void flush() throws IOException {
    delegate.flush();
  }

  @Override public okio.Timeout timeout() {
    return delegate.timeout();
  }

  @Override public void close() throws IOException {
    delegate.close();
  }
}
