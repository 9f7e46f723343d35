/* Stand-in: these scrambled names in welteTor.expressionOve.streamio are okio; this thin class hands on to the served okio. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

/** okio's ForwardingSink. */
public class swbru implements yfxrlgm {
  private final yfxrlgm delegate;

  public swbru(yfxrlgm delegate) {
    this.delegate = delegate;
  }

  @Override
  public void fiD0(dvvjoj source, long byteCount) throws IOException {
    delegate.fiD0(source, byteCount);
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
