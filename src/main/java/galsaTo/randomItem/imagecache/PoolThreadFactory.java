/*
 * Creates non-daemon, normal-priority threads named from a per-factory prefix that embeds a pool
 * number, followed by a per-factory thread count starting at 1.
 */
package galsaTo.randomItem.imagecache;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import codec.StringDecoder;

class PoolThreadFactory implements ThreadFactory {

	/**
	 * Static and shared by every factory, so the first factory built gets pool number 1 and the
	 * second gets 2.
	 */
	private static final AtomicInteger poolCounter = new AtomicInteger(1);

	private final AtomicInteger threadCounter = new AtomicInteger(1);

	private final ThreadGroup group;
	private final String namePrefix;

	PoolThreadFactory() {
		SecurityManager s = System.getSecurityManager();
		// With a security manager the threads join its thread group; otherwise they join the
		// creating thread's group.
		group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
		namePrefix = StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -50, new byte[] {})
				+ poolCounter.getAndIncrement()
				+ StringDecoder.decryptSeedFirst((byte) -50, new byte[] {}, new byte[] {});
	}

	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(group, r, namePrefix + threadCounter.getAndIncrement(), 0);
		// New threads inherit daemon status and priority from the creating thread, so both are
		// reset here.
		if (t.isDaemon())
			t.setDaemon(false);
		if (t.getPriority() != Thread.NORM_PRIORITY)
			t.setPriority(Thread.NORM_PRIORITY);
		return t;
	}
}
