/* Stand-in: welteTor.expressionOve.streamio is okio under another name; this thin class hands on to the served okio 3.6. */
package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** okio's Timeout, with the call forms this package uses. */
public class Timeout extends okio.Timeout {
  /** A timeout that never fails (okio's Timeout.NONE). */
  public static final Timeout NONE = new NoopTimeout();

  /** Throws if the deadline has passed or the thread was interrupted (okio's throwIfReached). */
  public void flush() throws IOException {
    throwIfReached();
  }

  /** Sets the timeout in nanoseconds. */
  public Timeout timeout(long timeout) {
    return timeoutWithUnit(timeout, TimeUnit.NANOSECONDS);
  }

  public Timeout timeoutWithUnit(long timeout, TimeUnit unit) {
    super.timeout(timeout, unit);
    return this;
  }
}
