/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;

/** A sink that drops every byte written to it. */
final class NullSink implements okio.Sink {
  @Override public void write(okio.Buffer source, long byteCount) throws IOException {
    source.skip(byteCount);
  }

  @Override public void flush() {
  }

  @Override public Timeout timeout() {
    return Timeout.NONE;
  }

  @Override public void close() {
  }
}
