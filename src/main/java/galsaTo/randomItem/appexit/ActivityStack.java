/*
 * Tracks the app's live activities in one static stack, newest last, and uses it to finish
 * activities by instance, by class or all at once, to toggle keep-screen-on on every window, and
 * to shut the app down. Activities join with addActivity and leave through removeActivity or the
 * finish methods. exitApp runs in a fixed order: it finishes every activity, runs the registered
 * exit callbacks, kills processes named after the package, then calls System.exit.
 */
package galsaTo.randomItem.appexit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import codec.StringDecoder;

/**
 * 本类用于实现Activity堆框的管理，每个Activity需要将自己加入活动栈管理
 * , 在程序退出时调用exitApp即可完全退出整个程序，而无需一个一个的finish
 */
@SuppressLint("NamingConventionWarning")
public final class ActivityStack {
	/**
	 * Static, so every caller shares it; add appends at the end, and iteration runs from the
	 * oldest entry to the newest.
	 */
	private static Stack<Activity> activityStack = new Stack<Activity>();
	private static final String TAG = StringDecoder
			.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 39);
	/**
	 * Insertion-ordered set: callbacks run in the order they were first added, and adding the same
	 * object twice keeps one entry.
	 */
	private Set<ExitCallback> exitCallbacks = new LinkedHashSet<ExitCallback>();

	// 获取单例
	public static ActivityStack getInstance() {
		return ActivityStackHolder.instance;
	}// end getInstance

	// 让应用程序保持屏幕常亮
	public void keepScreenOn() {
		try {
			for (Activity activity : activityStack) {
				// runOnUiThread runs the task at once when called on the UI thread and otherwise
				// queues it, so a failure inside a queued task is not caught by this handler.
				activity.runOnUiThread(new KeepScreenOnTask(this, activity));
			} // end for each
		} catch (Throwable e) {
			AppLogger.info(TAG, e.getMessage());
		}
	}// end keepScreenOn

	/**
	 * 恢复屏幕常亮策略
	 */
	public void clearScreenOn() {
		try {
			for (Activity activity : activityStack) {
				activity.runOnUiThread(new ClearScreenOnTask(this, activity));
			} // end for each
		} catch (Throwable e) {
			AppLogger.info(TAG, e.getMessage());
		}
	}// end clearScreenOn

	/**
	 * 添加一个活动对象到堆框
	 * 
	 * @param activity
	 *            待添加的活动对象
	 */
	public void addActivity(Activity activity) {
		if (null != activity) {
			// There is no duplicate check, so the same activity added twice takes two entries.
			activityStack.add(activity);
		}
	}// end addActivity

	/**
	 * 移除一个活动对象
	 * 
	 * @param activity
	 *            待移除的活动对象
	 */
	public void removeActivity(Activity activity) {
		if (null != activity) {
			// Stack.remove drops only the first matching entry, so an activity that was added
			// twice still leaves one entry behind.
			activityStack.remove(activity);
		}
	}// end removeActivity

	/**
	 * 获取当前堆框中的活动对象
	 * 
	 * @return 当前堆框中的活动对象，如果没有，返回null
	 */
	public Activity getCurrentActivity() {
		if (true == activityStack.isEmpty()) {
			return null;
		}
		// The most recently added activity counts as current.
		return activityStack.lastElement();
	} // end getCurrentActivity

	/**
	 * 添加一个退出回调
	 * 
	 * @param exitCallback
	 *            待添加的退出回调
	 */
	public void addExitCallback(ExitCallback exitCallback) {
		exitCallbacks.add(exitCallback);
	}// end addExitCallback

	// 通知退出回调
	private void notifyExitCallbacks() {
		AppLogger
				.warn(TAG, StringDecoder
						.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 39));
		// Callbacks run on the caller's thread; if one throws, the rest are skipped and the
		// exception reaches exitApp's handler.
		for (ExitCallback exitCallback : exitCallbacks) {
			exitCallback.onExit();
		}//end for each
	}// end notifyExitCallbacks

	// 获取本应用包名对应的进程ID
	private static List<Integer> getProcessIds(Context aContext) {
		List<Integer> pids = new ArrayList<Integer>();
		Iterator<ActivityManager.RunningAppProcessInfo> processIterator = getRunningProcessIterator(aContext);
		if (processIterator != null) {
			String packName = aContext.getPackageName();
			while (processIterator.hasNext()) {
				ActivityManager.RunningAppProcessInfo processInfo = processIterator.next();
				// The name must match exactly, so a secondary process named with a suffix after
				// the package name, such as pkg:remote, is not collected.
				if (processInfo.processName.equals(packName)) {
					pids.add(processInfo.pid);
				}
			}//end for each 
		}//end if
		// Empty when the system reports no running processes.
		return pids;
	}//end getProcessIds
	
	/**
	 * 获取当前正在运行的进程
	 * 
	 * @param currentContext
	 *            上下文
	 * @return 获取运行的进程并初始化进程迭代器
	 */
	private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context currentContext) {
		// The decoded service name must give an ActivityManager, or the cast throws
		// ClassCastException.
		ActivityManager activityManager = (ActivityManager) currentContext
				.getSystemService(StringDecoder
						.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 39));
		List<ActivityManager.RunningAppProcessInfo> procList = activityManager
				.getRunningAppProcesses();
		// A null list and an empty list both become a null iterator, which getProcessIds checks
		// for.
		if (procList != null && !procList.isEmpty()) {
			return procList.iterator();
		} else {
			return null;
		}
	}//end getRunningProcessIterator

	/**
	 * 结束指定类名的所有Activity
	 * 
	 * @param cls
	 *            Activity的类
	 */
	public void finishActivitiesOfClass(Class<?> cls) {
		// 注意，Stack的Iterator不支持動態移除元素
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			// Classes are compared exactly, so an instance of a subclass of cls is not matched.
			if (true == activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}
	}// end finishActivitiesOfClass

	/**
	 * 按Activity对象来退出一个Activity
	 * 
	 * @param activity
	 *            待退出的活动对象
	 */
	public void finishActivity(Activity activity) {
		if (null != activity) {
			activityStack.remove(activity);
			// The entry is removed before finish, so the activity stops counting as current while
			// it is still closing.
			activity.finish();
		}
	}// end finishActivity
	
	// 按类名查找某个活动对象
	public Activity findActivity(Class<?> cls) {
		Activity foundActivity = null;
		for (Activity activity : activityStack) {
			if (true == activity.getClass().equals(cls)) {
				// Iteration starts at the oldest entry, so when several instances of cls are open,
				// the earliest registered one is returned.
				foundActivity = activity;
				break;
			}
		}//end for each activity
		return foundActivity;
	}//end findActivity
	
	/**
	 * 退出所有除当前页面之外的Activity
	 * 
	 * @param cls
	 *            需保留的Activity的类
	 */
	public void finishActivitiesExcept(Class<?> cls) {
		// 注意，Stack的Iterator不支持動態移除元素
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			// Every instance of cls is kept; passing null matches nothing, so every activity is
			// finished.
			if (false == activity.getClass().equals(cls)) {
				finishActivity(activity);
			}
		}//end for each ..
	}// end finishActivitiesExcept

	/**
	 * 退出所有Activity
	 */
	public void finishAllActivities() {
		AppLogger.warn(TAG, StringDecoder
				.decryptSeedMiddle(new byte[] {}, (byte) 39, new byte[] {}));
		for (Activity activity : activityStack) {
			activity.finish();
		} // end for each
		// Entries are cleared only after the loop, because the loop walks the stack itself and
		// cannot remove from it while iterating.
		activityStack.clear();
	}// end finishAllActivities

	/**
	 * 退出当前Activity
	 */
	public void finishCurrentActivity() {
		// At least one activity must be registered, because lastElement throws
		// NoSuchElementException on an empty stack.
		Activity activity = activityStack.lastElement();
		finishActivity(activity);
	}// end finishCurrentActivity

	/**
	 * 获取活动数量
	 */
	public int getActivityCount() {
		return activityStack.size();
	}// end getActivityCount

	/**
	 * 退出App
	 */
	public void exitApp(Context aContext) {
		AppLogger
				.warn(TAG, StringDecoder
						.decryptSeedMiddle(new byte[] {}, (byte) 39, new byte[] {}));
		try {
			// Activities are finished first so the UI closes before callbacks run and processes
			// are killed.
			finishAllActivities();
			notifyExitCallbacks();
			List<Integer> pidList = getProcessIds(aContext);
			for(int pid : pidList) {
				if (pid != 0) {
					android.os.Process.killProcess(pid);
				}
			}//end for each

			AppLogger
					.warn(TAG, StringDecoder
							.decryptSeedMiddle(new byte[] {}, (byte) 39, new byte[] {}));

			// Status 0 marks a normal exit; the catch block uses -1 when any earlier step throws.
			System.exit(0);
		} catch (Exception e) {
			AppLogger.warn(StringDecoder
					.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 39), e.getMessage());
			System.exit(-1);
		}
	} // end exitAPP

	// 不可从外部创建本类对象
	ActivityStack() {
	}// end ActivityStack
}// end ActivityStack
