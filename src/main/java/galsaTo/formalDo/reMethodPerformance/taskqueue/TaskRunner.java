/*
 * Runs one task that TaskScheduler polled and posted to its main-thread Handler, then calls
 * processNext. This forms a chain: processNext polls, execute posts a TaskRunner, and run triggers
 * the next poll. While the scheduler is paused, a pausable task is not run; it is put back into
 * the queue at idle priority and flagged so that resume() restarts the chain.
 */
package galsaTo.formalDo.reMethodPerformance.taskqueue;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class TaskRunner implements Runnable {
  private final TaskScheduler scheduler;
  private final PrioritizedTask task;

  TaskRunner(TaskScheduler scheduler, PrioritizedTask task) {
    this.scheduler = scheduler;
    this.task = task;
  }

  @Override
  public void run() {
    // Non-pausable tasks run even while the scheduler is paused.
    if (scheduler.paused && task.isPausable()) {
      // Defer the task until the scheduler is resumed
      scheduler.pendingResume = true;
      task.setPriority(TaskScheduler.PRIORITY_IDLE);

      AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}),
          StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -42) + task.toString());


      // The task goes back with its original sequence and urgency and is written straight into the
      // scheduler's static queue.
      TaskScheduler.queue.add(task);
    } else {
      // Task execution block
      long start = System.currentTimeMillis();
      AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}),
          StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}) + start
          + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}) + task.toString());

      try {
        task.getRunnable().run();
      } catch (Exception e) {
        AppLogger.info(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}),
            StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -42) + e.getMessage());

        // Without continueOnError, released makes every later processNext return immediately. The
        // rethrow skips the processNext call below. Only Exception is caught here; Errors
        // propagate.
        if (!task.continuesOnError()) {
          scheduler.released = true;

          throw new RuntimeException(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -42),
              e);
        }
      }

      long elapsed = System.currentTimeMillis() - start;

      AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}),
          StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}) + elapsed +
          StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -42, new byte[]{}) + task.toString());

      // Also reached after a caught failure when continueOnError is set, so the chain moves on.
      scheduler.processNext();
    }
  }
}
