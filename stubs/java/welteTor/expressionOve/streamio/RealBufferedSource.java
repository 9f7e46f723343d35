/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

final class RealBufferedSource implements BufferedSource {
  private final okio.BufferedSource delegate;

  RealBufferedSource(okio.Source source) {
    this.delegate = okio.Okio.buffer(source);
  }

  @Override public long read(okio.Buffer sink, long byteCount) throws IOException {
    return delegate.read(sink, byteCount);
  }

  @Override public okio.Timeout timeout() {
    return delegate.timeout();
  }

  @Override public void close() throws IOException {
    delegate.close();
  }
}
