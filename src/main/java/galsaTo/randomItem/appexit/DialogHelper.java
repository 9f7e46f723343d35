/*
 * Shows toasts and a confirmation dialog for leaving the app. Toasts go either to a given context
 * or, in the one-argument forms, to ActivityStack's current activity. The exit dialog ignores back
 * presses and outside taps, so the user must pick a button, and the positive button hands off to
 * ActivityStack.exitApp.
 */
package galsaTo.randomItem.appexit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import codec.StringDecoder;

/**
 * <p>
 * 本类用于显示单个对话框，具体的确认对话框可根据业务需求自行扩展。 <br/>
 * 这是一个单态类(Singleton)
 */
public class DialogHelper {
	// 显示长时间弹出窗口
	public static void showLongToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}// end showLongToast

	// 显示短时间弹出窗口
	public static void showShortToast(String message) {
		try {
			// With no registered activity the context is null; any exception from here on is
			// caught and ignored, so the toast is skipped.
			Context context = ActivityStack.getInstance().getCurrentActivity();
			showShortToast(context, message);
		} catch (Exception e) {
		}
	}// end showShortToast

	// 显示长时间弹出窗口
	public static void showLongToast(String message) {
		try {
			Context context = ActivityStack.getInstance().getCurrentActivity();
			showLongToast(context, message);
		} catch (Exception e) {
		}
	}// end showLongToast

	// 显示短时间弹出窗口
	public static void showShortToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}// end showShortToast

	public static DialogHelper getInstance() {
		return DialogHelperHolder.instance;
	}

	// 显示退出对话框
	public void showExitDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		ApplicationInfo appinfo = context.getApplicationInfo();
		// The icon and title come from the application's info, not from the activity that opened
		// the dialog.
		builder.setIcon(appinfo.icon);
		builder.setTitle(appinfo.labelRes);
		builder.setMessage(StringDecoder
				.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 82));
		builder.setCancelable(false);
		builder.setNegativeButton(StringDecoder
				.decryptSeedMiddle(new byte[] {}, (byte) 82, new byte[] {}),
				new DismissListener(this));
		builder.setPositiveButton(StringDecoder
				.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 82),
				new ExitConfirmListener(this, context));
		builder.create();
		builder.show();
	}// end showExitDialog

	DialogHelper() {
	}// end DialogHelper
}// end DialogHelper
