/*
 * Bundles a Runnable with a numeric priority, an urgent flag, a pausable flag and a
 * continue-on-error flag. Each task also gets a creation sequence number taken from a static
 * counter. compareTo defines the order in which TaskScheduler's PriorityBlockingQueue hands tasks
 * out: urgent tasks first, then by ascending priority value among urgent ones, with sequence
 * breaking ties and alone ordering non-urgent tasks.
 */
package galsaTo.formalDo.reMethodPerformance.taskqueue;

import codec.StringDecoder;

public class PrioritizedTask implements Comparable<PrioritizedTask> {
  /**
   * Shared by every instance and pre-incremented in the constructor, so the first task created
   * gets sequence 1.
   */
  private static int sequenceCounter = 0;

  private Runnable runnable;
  private int priority;
  private boolean urgent;
  private boolean pausable;
  private boolean continueOnError;
  private int sequence;

  public PrioritizedTask(Runnable runnable, int priority, boolean urgent, boolean pausable, boolean continueOnError) {
    this.runnable = runnable;
    this.priority = priority;
    this.urgent = urgent;
    this.pausable = pausable;
    this.continueOnError = continueOnError;
    // The sequence is fixed here and has no setter, so creation order stays the final tie-breaker
    // even after priority or urgency are changed.
    this.sequence = ++sequenceCounter;
  }

  public boolean isUrgent() {
    return urgent;
  }

  public int getPriority() {
    return priority;
  }

  public boolean isPausable() {
    return pausable;
  }

  public Runnable getRunnable() {
    return runnable;
  }

  public int getSequence() {
    return sequence;
  }

  public boolean continuesOnError() {
    return continueOnError;
  }

  @Override
  public String toString() {
    // Concatenates StringDecoder fragments with sequence, priority, urgent, continueOnError and
    // the runnable. TaskScheduler and TaskRunner use it in log messages; the pausable flag is not
    // included.
    return StringDecoder.decryptSeedFirst((byte) 14, new byte[]{}, new byte[]{}) + sequence +
            StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 14, new byte[]{}) + priority +
            StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 14) + urgent +
            StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 14) + continueOnError +
            StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) 14) + runnable +  "}";
  }

  // === Setters ===
  public void setPausable(boolean pausable) {
    this.pausable = pausable;
  }

  public void setPriority(int priority) {
    // TaskRunner calls this with PRIORITY_IDLE before putting a deferred task back in the queue.
    this.priority = priority;
  }

  public void setContinueOnError(boolean continueOnError) {
    this.continueOnError = continueOnError;
  }

  public void setUrgent(boolean urgent) {
    this.urgent = urgent;
  }

  @Override
  public int compareTo(PrioritizedTask other) {
    // Lower values win among urgent tasks. For example, urgent priority 30 against urgent priority
    // 80 returns -1, so the 30 task is polled first.
    if (isUrgent() && other.isUrgent()) {
      int thisPriority = this.getPriority();
      int otherPriority = other.getPriority();

      if (thisPriority < otherPriority) return -1;
      if (thisPriority > otherPriority) return 1;

      // Same priority: sort by sequence
      int thisSeq = this.getSequence();
      int otherSeq = other.getSequence();

      if (thisSeq < otherSeq) return -1;
      if (thisSeq > otherSeq) return 1;

      return 0;
    } else if (isUrgent() && !other.isUrgent()) {
      return -1; // this is more urgent
    } else if (!isUrgent() && other.isUrgent()) {
      return 1; // other is more urgent
    } else {
      // Neither is urgent — use insertion order
      int thisSeq = this.getSequence();
      int otherSeq = other.getSequence();

      // Priority is ignored in this branch, so a non-urgent task with priority 90 still waits
      // behind an older non-urgent task with priority 0.
      if (thisSeq < otherSeq) return -1;
      if (thisSeq > otherSeq) return 1;
      return 0;
    }
  }
}
