/*
 * Hands log records from callers to one background thread: enqueue puts each record on an
 * unbounded blocking queue, and run takes them in arrival order and passes their fields to the
 * owning LogManager's writeRecord. ensureStarted starts the thread under the instance lock when
 * running is false. An interrupt while waiting ends the loop and clears running, so a later
 * ensureStarted call can start a new thread.
 */
package galsaTo.randomItem.logging;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import codec.StringDecoder;

class EventQueueWorker implements Runnable {

  final LogManager owner;

  private BlockingQueue<LogRecord> queue;

  private volatile boolean running;

  EventQueueWorker(LogManager logManager) {
    owner = logManager;
    queue = new LinkedBlockingQueue<LogRecord>();
  }

  void enqueue(LogRecord rec) {
    try {
      queue.put(rec);
    } catch (InterruptedException e) {
      AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}), e.getMessage());
    }
  }

  void ensureStarted() {
    synchronized (this) {
      if (!running) {
        new Thread(this).start();
        running = true;
      }
    }
  }

  @Override
  public void run() {
    try {
      while (true) {
        LogRecord rec = queue.take();
        if (rec == null) {
          return;
        }
        owner.writeRecord(rec.timestamp, rec.level, rec.tag, rec.message);
      }
    } catch (InterruptedException e) {
      AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 58, new byte[]{}), e.getMessage());
      synchronized (this) {
        running = false;
      }
    }
  }

  boolean isRunning() {
    synchronized (this) {
      return running;
    }
  }
}
