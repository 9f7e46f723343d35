/*
 * Runnable that sets the keep-screen-on flag on one activity's window; keepScreenOn posts one per
 * tracked activity.
 */
package galsaTo.randomItem.appexit;

import android.app.Activity;
import android.view.WindowManager;

class KeepScreenOnTask implements Runnable {
	final Activity activity;
	final ActivityStack owner;

	KeepScreenOnTask(ActivityStack s, Activity a) {
		owner = s;
		activity = a;
	}

	@Override
	public void run() {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}// end run
}// end KeepScreenOnTask
