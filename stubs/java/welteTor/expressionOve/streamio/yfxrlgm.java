/* Stand-in: these scrambled names in welteTor.expressionOve.streamio are okio; this thin class hands on to the served okio. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

/** okio's Sink. */
public interface yfxrlgm {
  /** write. */
  void fiD0(dvvjoj source, long byteCount) throws IOException;

  void flush() throws IOException;

  void close() throws IOException;
}
