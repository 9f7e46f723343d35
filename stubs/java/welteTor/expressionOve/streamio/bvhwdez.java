/* Stand-in: these scrambled names in welteTor.expressionOve.streamio are okio; this thin class hands on to the served okio. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

/** okio's Okio. */
public final class bvhwdez {
  private bvhwdez() {
  }

  /** buffer. */
  public static tormdvwvbr fiD0(final yfxrlgm sink) {
    return new tormdvwvbr(okio.Okio.buffer(new okio.Sink() {
      @Override
      public void write(okio.Buffer source, long byteCount) throws IOException {
        sink.fiD0(new dvvjoj(source), byteCount);
      }

      @Override
      public void flush() throws IOException {
        sink.flush();
      }

      @Override
      public okio.Timeout timeout() {
        return okio.Timeout.NONE;
      }

      @Override
      public void close() throws IOException {
        sink.close();
      }
    }));
  }
}
