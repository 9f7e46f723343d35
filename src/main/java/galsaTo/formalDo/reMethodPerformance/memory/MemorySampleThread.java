/*
 * Sampling thread that, every 500 ms while MemoryLogger.running is set, calls writeRecord with the
 * activity and a fixed message. It does not check enabled itself; startMonitoring starts it only
 * when enabled is true.
 */
package galsaTo.formalDo.reMethodPerformance.memory;

import android.app.Activity;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

/**
 * 定时采集内存信息
 */
class MemorySampleThread extends Thread {
	
	final Activity activity;

	MemorySampleThread( Activity activity ) {
		this.activity = activity;
	}

	@Override
	public void run( ) {
		
		while (MemoryLogger.running) {
			try {
				String tag = "", memoryInfo = StringDecoder.unmask(new byte[]{}, (byte) 91, new byte[]{});
				MemoryLogger.writeRecord(activity, tag, memoryInfo);
				sleep(500);
			}
			catch (Exception e) {
				AppLogger.info(MemoryLogger.getTag(), e.getMessage());
			}
		}
	}
}
