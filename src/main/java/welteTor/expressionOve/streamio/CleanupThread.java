package welteTor.expressionOve.streamio;

import codec.StringDecoder;

final class CleanupThread extends Thread {
  CleanupThread() {
    super(StringDecoder.decryptSeedFirst((byte) 45, new byte[]{}, new byte[]{}));
    setDaemon(true);
  }

  @Override public void run() {
    while (true) {
      try {
        AsyncTimeout timedOut;
        synchronized (AsyncTimeout.class) {
          timedOut = AsyncTimeout.awaitTimeout();

          // Nothing returned yet. Try again.
          if (timedOut == null) continue;

          // The head itself came back: clear it and let this thread exit.
          if (timedOut == AsyncTimeout.head) {
            AsyncTimeout.head = null;
            return;
          }
        }

        // Notify the timed out node.
        timedOut.timedOut();
      } catch (InterruptedException ignored) {
      }
    }
  }
}
