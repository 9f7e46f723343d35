/*
 * Runnable that clears the keep-screen-on flag of one activity's window; clearScreenOn posts one
 * per tracked activity.
 */
package galsaTo.randomItem.appexit;

import android.app.Activity;
import android.view.WindowManager;

class ClearScreenOnTask implements Runnable {
	final ActivityStack stack;
	final Activity activity;

	ClearScreenOnTask(ActivityStack s, Activity a) {
		stack = s;
		activity = a;
	}

	@Override
	public void run() {
		activity.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}// end run
}// end ClearScreenOnTask
