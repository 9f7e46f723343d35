/*
 * Positive-button listener of the exit dialog: it dismisses the dialog, then asks the shared
 * ActivityStack to exit the app using the stored context.
 */
package galsaTo.randomItem.appexit;

import android.content.Context;
import android.content.DialogInterface;

// 确认退出监听器
class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Context context;
	final DialogHelper owner;

	ExitConfirmListener(DialogHelper d, Context c) {
		owner = d;
		context = c;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ActivityStack.getInstance().exitApp(context);
	}// end onClick
}// end ExitConfirmListener
