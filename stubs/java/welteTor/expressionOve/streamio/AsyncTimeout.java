/* Stand-in: okio's AsyncTimeout under this package. The first-commit watchdog (CleanupThread) and Okio reach into its queue of pending timeouts, so this class keeps that queue itself instead of handing on to the served okio. */
package welteTor.expressionOve.streamio;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * okio's AsyncTimeout: a timeout that a watchdog thread ({@link CleanupThread}) fires in the
 * background. Nodes wait in a list sorted by time left, under the lock of this class.
 */
public class AsyncTimeout extends Timeout {
  private static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
  private static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

  /** Head of the list; the watchdog runs while it is set. */
  static AsyncTimeout head;

  private boolean inQueue;
  private AsyncTimeout next;
  private long timeoutAt;

  public final void enter() {
    if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
    long timeoutNanos = timeoutNanos();
    boolean hasDeadline = hasDeadline();
    if (timeoutNanos == 0 && !hasDeadline) return;
    inQueue = true;
    scheduleTimeout(this, timeoutNanos, hasDeadline);
  }

  private static synchronized void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
    if (head == null) {
      head = new AsyncTimeout();
      new CleanupThread().start();
    }
    long now = System.nanoTime();
    if (timeoutNanos != 0 && hasDeadline) {
      node.timeoutAt = now + Math.min(timeoutNanos, node.deadlineNanoTime() - now);
    } else if (timeoutNanos != 0) {
      node.timeoutAt = now + timeoutNanos;
    } else {
      node.timeoutAt = node.deadlineNanoTime();
    }
    long remainingNanos = node.remainingNanos(now);
    for (AsyncTimeout prev = head; true; prev = prev.next) {
      if (prev.next == null || remainingNanos < prev.next.remainingNanos(now)) {
        node.next = prev.next;
        prev.next = node;
        if (prev == head) AsyncTimeout.class.notify();
        break;
      }
    }
  }

  /** Returns true if the timeout fired. */
  public final boolean exit() {
    if (!inQueue) return false;
    inQueue = false;
    return cancelScheduledTimeout(this);
  }

  private static synchronized boolean cancelScheduledTimeout(AsyncTimeout node) {
    for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
      if (prev.next == node) {
        prev.next = node.next;
        node.next = null;
        return false;
      }
    }
    return true;
  }

  private long remainingNanos(long now) {
    return timeoutAt - now;
  }

  /** Called by the watchdog thread when the time is up. */
  protected void timedOut() {
  }

  /** Returns a sink that writes to {@code sink} under this timeout. */
  public final okio.Sink sink(final okio.Sink sink) {
    return new okio.Sink() {
      @Override public void write(okio.Buffer source, long byteCount) throws IOException {
        boolean throwOnTimeout = false;
        enter();
        try {
          sink.write(source, byteCount);
          throwOnTimeout = true;
        } catch (IOException e) {
          throw exit(e);
        } finally {
          exit(throwOnTimeout);
        }
      }

      @Override public void flush() throws IOException {
        boolean throwOnTimeout = false;
        enter();
        try {
          sink.flush();
          throwOnTimeout = true;
        } catch (IOException e) {
          throw exit(e);
        } finally {
          exit(throwOnTimeout);
        }
      }

      @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        enter();
        try {
          sink.close();
          throwOnTimeout = true;
        } catch (IOException e) {
          throw exit(e);
        } finally {
          exit(throwOnTimeout);
        }
      }

      @Override public Timeout timeout() {
        return AsyncTimeout.this;
      }
    };
  }

  /** Returns a source that reads from {@code source} under this timeout. */
  public final okio.Source source(final okio.Source source) {
    return new okio.Source() {
      @Override public long read(okio.Buffer sink, long byteCount) throws IOException {
        boolean throwOnTimeout = false;
        enter();
        try {
          long result = source.read(sink, byteCount);
          throwOnTimeout = true;
          return result;
        } catch (IOException e) {
          throw exit(e);
        } finally {
          exit(throwOnTimeout);
        }
      }

      @Override public void close() throws IOException {
        boolean throwOnTimeout = false;
        try {
          source.close();
          throwOnTimeout = true;
        } catch (IOException e) {
          throw exit(e);
        } finally {
          exit(throwOnTimeout);
        }
      }

      @Override public Timeout timeout() {
        return AsyncTimeout.this;
      }
    };
  }

  final void exit(boolean throwOnTimeout) throws IOException {
    boolean timedOut = exit();
    if (timedOut && throwOnTimeout) throw newTimeoutException(null);
  }

  final IOException exit(IOException cause) {
    if (!exit()) return cause;
    return newTimeoutException(cause);
  }

  protected IOException newTimeoutException(IOException cause) {
    InterruptedIOException e = new InterruptedIOException("timeout");
    if (cause != null) e.initCause(cause);
    return e;
  }

  /**
   * Removes and returns the node at the head of the list, waiting for it to time out if needed.
   * Returns {@link #head} when the list stayed empty for the idle time, and null when the wait
   * ended early. Call with the lock of this class held.
   */
  static AsyncTimeout awaitTimeout() throws InterruptedException {
    AsyncTimeout node = head.next;
    if (node == null) {
      long startNanos = System.nanoTime();
      AsyncTimeout.class.wait(IDLE_TIMEOUT_MILLIS);
      return head.next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS ? head : null;
    }
    long waitNanos = node.remainingNanos(System.nanoTime());
    if (waitNanos > 0) {
      long waitMillis = waitNanos / 1000000L;
      waitNanos -= waitMillis * 1000000L;
      AsyncTimeout.class.wait(waitMillis, (int) waitNanos);
      return null;
    }
    head.next = node.next;
    node.next = null;
    return node;
  }
}
