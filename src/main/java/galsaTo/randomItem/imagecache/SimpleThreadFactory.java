/*
 * Creates plain threads named from a fixed prefix plus a counter starting at 1; group, priority
 * and daemon status come from the creating thread.
 */
package galsaTo.randomItem.imagecache;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import codec.StringDecoder;

class SimpleThreadFactory implements ThreadFactory {

	private final AtomicInteger threadCounter = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -13, new byte[] {})
				+ threadCounter.getAndIncrement());
	}
}
