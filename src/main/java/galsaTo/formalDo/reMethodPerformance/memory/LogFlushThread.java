/*
 * Background writer that every 500 ms copies all queued MemoryLogger records into one string,
 * clears the queue under the MemoryLogger class lock, and passes the text to appendToFile, looping
 * while running and enabled are both set.
 */
package galsaTo.formalDo.reMethodPerformance.memory;

import android.app.Activity;

import galsaTo.randomItem.logging.AppLogger;

/**
 * 写文件线程
 */
class LogFlushThread extends Thread {

	final Activity activity;

	LogFlushThread( Activity activity ) {
		this.activity = activity;
	}

	@Override
	public void run( ) {
		while (MemoryLogger.running && MemoryLogger.enabled) {
			try {
				if (MemoryLogger.pendingRecords != null && MemoryLogger.pendingRecords.size() > 0) {
					String builder = "";
					// Same lock as the static synchronized writeRecord, so records are not added
					// while the queue is drained.
					synchronized (MemoryLogger.class) {
						for (String msg : MemoryLogger.pendingRecords) {
							builder += msg;
						}
						MemoryLogger.pendingRecords.clear();
					}
					MemoryLogger.appendToFile(activity, builder);
				}
				sleep(500);
			}
			catch (Exception e) {
				AppLogger.info(MemoryLogger.getTag(), e.getMessage());
				MemoryLogger.running = true;
			}
		}
	}

}
