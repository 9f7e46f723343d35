/*
 * Collects periodic memory snapshots of the app and device and writes them to a log file.
 * startMonitoring sets the flags and starts LogFlushThread, plus MemorySampleThread when enabled.
 * The sampler calls writeRecord, which appends a tab-separated line to pendingRecords. The flush
 * thread drains that list into appendToFile, which opens logStream on first use. The static fields
 * running, enabled, pendingRecords and logStream are shared by both threads, and stop ends the
 * loops and releases the stream.
 */
package galsaTo.formalDo.reMethodPerformance.memory;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.randomItem.logging.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

public class MemoryLogger {

	private static final String tag = ""; // 此类日志的tag

	/**
	 * Loop condition for both worker threads; startMonitoring sets it and stop clears it.
	 */
	static boolean running = true;
	/**
	 * Assigned only in startMonitoring; the flush thread exits as soon as this is false.
	 */
	static boolean enabled;

	/**
	 * Stays null until the first writeRecord call; it is read and changed only while holding the
	 * MemoryLogger class lock.
	 */
	public static List<String> pendingRecords; // 待写入的内存信息
	public static FileOutputStream logStream; // 文件日志流

	static String getTag( ) {
		return tag;
	}

	/** 停止记录内存信息 */
	public static void stop( ) {
		// Cleared before closing, so each thread leaves its loop once its current sleep ends.
		running = false;
		closeStream();
		// Nulled so the next appendToFile opens a fresh stream instead of writing to the closed
		// one.
		logStream = null;
	}
	
	/** 获的手机内存信息，第一个为总内存，第二个剩余内存 */
	public static String[] readMemoryInfo(Context context ) {
		String[] resultArr = { "", "" };
		
		// 剩余内存
		ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103));
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		long availableMegs = mi.availMem;
		
		// 总内存
		long totalMegs = 0; // 总内存
		String memInfoPath = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103);
		try {
			FileReader fileReader = new FileReader(memInfoPath);
			BufferedReader reader = new BufferedReader(fileReader, 8192);
			String firstLine = reader.readLine();
			String regex = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103);
			String[] fields = firstLine.split(regex);
			// The second field is scaled by 1024 so it is in bytes, like availMem; for example
			// 3882000 becomes 3975168000.
			totalMegs = 1024 * Long.parseLong(fields[1]); // 获得系统总内存
			reader.close();
		}
		catch (Exception e) {
			AppLogger.info(tag, e.getMessage());
		}
				
		resultArr[0] = LaunchFlags.formatFileSize( totalMegs );
		resultArr[1] = LaunchFlags.formatFileSize( availableMegs );
		return resultArr;
	}

	public static void closeStream( ) {
		if (logStream != null) {
			try {
				logStream.close();
			}
			catch (Exception e) {
				AppLogger.info(tag, e.getMessage());
			}
		}
	}

	public static void onActivityCreated( Activity activity, Bundle savedInstanceState ) {
		
			startMonitoring(activity); // 开始监听内存变化
	}

	/** 获取当前应用的内存 */
	public static String getAppMemory( Context context ) {
        String resultStr = "";
        try {
            // Finds this process among the running processes and reports its total PSS, which is
            // given in kilobytes and scaled by 1024 to bytes; returns an empty string if no entry
            // matches.
            int mypid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103));
            List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : apps) {
            	int pid = info.pid;
                if (pid == mypid) {
                    int[] myMempid = new int[] {mypid};
                    Debug.MemoryInfo[] memoryInfo = am.getProcessMemoryInfo(myMempid);
                    Debug.MemoryInfo memInfo = memoryInfo[0];
                    long memSize  = memInfo.getTotalPss() * 1024L;     
                    resultStr = LaunchFlags.formatFileSize(memSize);
                }
            }
        }
        catch (Exception e) {
        	AppLogger.info(tag, e.getMessage());
        }
        return resultStr;
    }

	/** 记录一条内存日志 */
	public static synchronized void writeRecord( Context context, String tag, String message ) {
		try {
			int mypid = android.os.Process.myPid();
			ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103));
			List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo info : apps) {
				int pid = info.pid;
				if (pid == mypid) {
					String packageName = info.processName; // 应用信息

					int[] myMempid = new int[] {mypid};
					Debug.MemoryInfo[] memoryInfo = am.getProcessMemoryInfo(myMempid);
					Debug.MemoryInfo memInfo = memoryInfo[0];
					// PSS kilobytes times 1024, giving bytes for formatFileSize.
					long memSize  = memInfo.getTotalPss() * 1024L;  // 应用总内存
					String processMem = LaunchFlags.formatFileSize(memSize);

					String uid = String.valueOf(info.uid);

					String totalSizeStr = "", // 总内存
							availableMegsStr = ""; // 可用内存
					String[] deviceMemory = readMemoryInfo(context);
					if (deviceMemory != null && deviceMemory.length == 2) { // 内存信息
						totalSizeStr = deviceMemory[0];
						availableMegsStr =  deviceMemory[1];
					}
					
					// At most one branch strips a unit suffix from the formatted size; the integer
					// branch scales by 1024 and the float branch divides by 1024.
					if (processMem.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103))) {
						processMem = processMem.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103), "");
					}
					else if (processMem.contains(StringDecoder.decrypt((byte) -103, new byte[]{}, new byte[]{}))) {
						// A non-integer remainder throws here; the outer catch logs it and no
						// record is added for this sample.
						processMem = "" + Integer.valueOf(processMem.replaceAll(StringDecoder.decrypt((byte) -103, new byte[]{}, new byte[]{}), "")).intValue() * 1024;
					}
					else if (processMem.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103))) {
						processMem = "" + Float.valueOf(processMem.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103), "")) / 1024.0F;
					}
					
					// The header is added only when the list is created; the flush thread clears
					// the list but never nulls it, so the header is written once.
					if (pendingRecords == null) {
						String header = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103);
						pendingRecords = new ArrayList<String>();
						pendingRecords.add(header);
					}

					// 存储一个字串：日期 手机机型 rva机位 应用包名 pid tag uid 总内存 可用内存 进程内存 消息
					String msg = LaunchFlags.getCurrentDate() + "\t" + android.os.Build.MODEL  + "\t" + // 存储日志信息
							LaunchFlags.getRvaSlot() + "\t" + // rva机位
							packageName + "\t" + mypid + "\t" + tag + "\t" + uid + "\t" + totalSizeStr + "\t" + availableMegsStr +
							"\t" + processMem + "\t" + message +  "\n";
					if (pendingRecords != null) {
						pendingRecords.add(msg);
					}
				}
			}
		}
		catch (Exception e) {
			AppLogger.info(getTag(), e.getMessage());
		}
	}

	public static void startMonitoring( Activity a ) {
		running = true;
		enabled = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103)
				.equals(LaunchFlags.rvaFlag(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103))); // 是否已激活此类
		// 启动日志写入线程
		new LogFlushThread(a).start();
		// The flush thread starts either way, but its loop exits at once when enabled is false.
		if (enabled) {
			new MemorySampleThread(a).start(); // 写内存信息线程
		}
	}

	/** 存储内存信息到日志 */
	public static void appendToFile( Context context, String content) {
		try {
			String state = Environment.getExternalStorageState();
			// Content is written only when the external storage state matches; otherwise the batch
			// already drained from the queue is dropped.
			if (state.equals(StringDecoder.decrypt((byte) -103, new byte[]{}, new byte[]{}))) {
				// The file name uses the date at the moment of opening. FileOutputStream(String)
				// truncates an existing file, so reopening on the same date overwrites it.
				if (logStream == null) {
					File appDir = context.getExternalFilesDir(null);
					if (!appDir.exists()) {
						appDir.mkdirs();
					}
					logStream = new FileOutputStream(appDir.getCanonicalPath() + File.separator +
							LaunchFlags.getCurrentDate() + StringDecoder.unmask(new byte[]{}, (byte) -103, new byte[]{}));
				}
				if (logStream != null) {
					AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -103) + content);
					// Encoded with the platform default charset.
					logStream.write(content.getBytes());
				}
			}
		}
		catch (Exception e) {
			AppLogger.info(tag, e.getMessage());
		}
	}
}
