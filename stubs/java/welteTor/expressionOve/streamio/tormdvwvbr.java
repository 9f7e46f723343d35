/* Stand-in: these scrambled names in welteTor.expressionOve.streamio are okio; this thin class hands on to the served okio. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

/** okio's BufferedSink. */
public class tormdvwvbr implements yfxrlgm {
  private final okio.BufferedSink delegate;

  public tormdvwvbr(okio.BufferedSink delegate) {
    this.delegate = delegate;
  }

  public okio.BufferedSink okioSink() {
    return delegate;
  }

  @Override
  public void fiD0(dvvjoj source, long byteCount) throws IOException {
    delegate.write(source.delegate, byteCount);
  }

  @Override
  public void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }
}
