/*
 * Singleton scheduler that holds PrioritizedTask objects in a static PriorityBlockingQueue and
 * runs them one at a time through a Handler on the Android main looper. enqueue only adds to the
 * queue. Nothing runs until start() calls processNext, after which each TaskRunner calls
 * processNext again once its task finishes. The package-level fields paused, pendingResume and
 * released are shared with TaskRunner: pause defers pausable tasks, resume restarts the chain when
 * a task was deferred, and release or a failing task without continueOnError stops it.
 */
package galsaTo.formalDo.reMethodPerformance.taskqueue;

import android.os.Handler;
import android.os.Looper;

import galsaTo.randomItem.logging.AppLogger;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import codec.StringDecoder;

public class TaskScheduler {

  /**
   * Log tag used for every message this class writes.
   */
  private static final String TAG = StringDecoder.decryptSeedFirst((byte) 6, new byte[]{}, new byte[]{});

  // === Flags & Config ===
  public static final boolean ALLOW_REENTRY = false;
  public static final boolean CHECK_ON_START = true;
  public static final boolean ENABLE_LOGGING = true;

  public static final int TIMEOUT_MS = 2000;
  public static final int RETRY_DELAY_MS = 2000;
  public static final int WAIT_MS = 2000;
  public static final int ONE_SECOND_MS = 1000;
  public static final int CHECK_INTERVAL_MS = 1010;
  public static final int MIN_THREADS = 1;
  public static final int MAX_THREADS = 1;

  // === Priorities ===
  public static final int PRIORITY_IMMEDIATE = 90;
  public static final int PRIORITY_URGENT = 80;
  public static final int PRIORITY_ABOVE_NORMAL = 60;
  public static final int PRIORITY_NORMAL = 50;
  public static final int PRIORITY_NORMAL_LOW = 45;
  public static final int PRIORITY_BELOW_NORMAL = 40;
  public static final int PRIORITY_LOW = 30;
  public static final int PRIORITY_BACKGROUND = 20;
  /**
   * TaskRunner assigns this value to a task it defers while the scheduler is paused.
   */
  public static final int PRIORITY_IDLE = 0;
  public static final int PRIORITY_HIGH = 70;

  // === Singleton Instance ===
  private static TaskScheduler instance = null;

  // === Internal State ===
  static Queue<PrioritizedTask> queue = new PriorityBlockingQueue<>();
  /**
   * Once true, processNext returns without polling. It is set by release() and by tasks that fail
   * without continueOnError. A new instance from getInstance() after clear() starts with it false.
   */
  boolean released = false;
  private boolean running = false;
  private boolean started = false;
  boolean paused = false;
  boolean pendingResume = false;
  /**
   * Every TaskRunner is posted here, so all tasks run on the main thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  private TaskScheduler() {
    // Singleton constructor
  }

  // === Public API ===

  public static boolean isQueueEmpty() {
    return queue.size() == 0;
  }

  public boolean isPaused() {
    return paused;
  }


  public void pause() {
    this.paused = true;
  }

  /**
   * Empties the queue, drops the singleton so the next getInstance() builds a new one, then
   * releases this instance.
   */
  public void clear() {
    AppLogger.debug(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 6) + queue.size());

    queue.clear();
    instance = null;
    release();
  }

  public boolean isRunning() {
    return running;
  }

  public void resume() {
    this.paused = false;

    // When no task was deferred, resume only clears paused and does not call processNext.
    if (pendingResume) {
      pendingResume = false;
      processNext();
    }
  }

  public Queue<PrioritizedTask> getQueue() {
    return queue;
  }

  public void start() {
    // A second call does nothing, so tasks enqueued after the chain went idle wait until
    // processNext is called through resume() or a TaskRunner.
    if (!started) {
      started = true;

      AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 6, new byte[]{}) + queue.size());
      processNext();
    }
  }

  public synchronized void processNext() {
    if (released) {
      running = false;

      AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte) 6, new byte[]{}, new byte[]{}));

      return;
    }

    if (queue.size() > 0) {
      // poll removes the head as ordered by compareTo, so any urgent task is taken before any
      // non-urgent one.
      PrioritizedTask task = queue.poll();

      if (task != null) {
        running = true;

        execute(task);
      }
    } else {
      running = false;

      AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 6, new byte[]{}, new byte[]{}));
    }
  }

  public void release() {
    released = true;
    // Passing null removes every pending callback, so TaskRunners already posted but not yet run
    // are dropped. The handler is then nulled.
    handler.removeCallbacksAndMessages(null);
    handler = null;
  }

  public static TaskScheduler getInstance() {
    // Created lazily on first use and recreated after clear() resets instance.
    if (instance == null) {
      instance = new TaskScheduler();
    }
    return instance;
  }

  private synchronized void execute(PrioritizedTask task) {
    try {
      // enqueue rejects null runnables, so tasks added through it never hit this branch.
      if (task.getRunnable() == null) {

        AppLogger.info(TAG, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 6));
        return;
      } // Guard: skip null

      AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 6, new byte[]{}) + task.toString());
      // post only queues the runner on the main looper. The task runs later, after the current
      // message finishes, so the processNext-to-run chain does not nest on the stack.
      handler.post(new TaskRunner(this, task)); // Inner class used here
    } catch (Exception e) {
      AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 6, new byte[]{}) + e.getMessage());

      // Only exceptions from posting or logging reach here. Without continueOnError the scheduler
      // is released and the cause is rethrown wrapped.
      if (!task.continuesOnError()) {
        released = true;

        throw new RuntimeException(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 6),
            e.getCause());
      }
    }
  }

  /// <summary>
  /// Enqueues a new task with basic priority settings.
  /// </summary>
  public static void enqueue(Runnable runnable, int priority) {
    // With these defaults a task is urgent, so it is ordered by priority value then sequence, and
    // any exception it throws stops the scheduler.
    enqueue(runnable, priority, true); // delegate to default urgent=true
  }

  /// <summary>
  /// Enqueues a new task with configurable urgency.
  /// </summary>
  public static void enqueue(Runnable runnable, int priority, boolean urgent) {
    enqueue(runnable, priority, urgent, false); // delegate pausable=false
  }

  /// <summary>
  /// Enqueues a new task with configurable urgency and pausable option.
  /// </summary>
  public static void enqueue(Runnable runnable, int priority, boolean urgent, boolean pausable) {
    enqueue(runnable, priority, urgent, pausable, false); // delegate continueOnError=false
  }


  public static void enqueue(Runnable runnable, int priority, boolean urgent, boolean pausable, boolean continueOnError) {
    // The task is built before the null check, so even a rejected call consumes a sequence number.
    PrioritizedTask task = new PrioritizedTask(runnable, priority, urgent, pausable, continueOnError);

    if (runnable == null) {

      AppLogger.info(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 6, new byte[]{}) + task); // Guard: skip null

      return;
    }

    AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte) 6, new byte[]{}, new byte[]{}) + task);

    // Adding does not start processing; start() or a running chain must pick the task up.
    queue.add(task);
  }
}
