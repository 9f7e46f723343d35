package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** A timeout that ignores every setting and never fails. */
final class NoopTimeout extends Timeout {
  @Override public void flush() throws IOException {
  }

  @Override public Timeout timeout(long timeout) {
    return this;
  }

  @Override public Timeout timeoutWithUnit(long timeout, TimeUnit unit) {
    return this;
  }
}
