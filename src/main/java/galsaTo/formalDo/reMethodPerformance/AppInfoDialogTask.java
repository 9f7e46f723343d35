/*
 * Builds and shows an alert with the app's label as its title and its version name as its message;
 * interactsMa.showAppInfo runs it on the UI thread.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import galsaTo.randomItem.logging.AppLogger;

/** Shows the app's name and version; its button dismisses the dialog (DismissListener). */
class AppInfoDialogTask implements Runnable {

    final Activity activity;

    AppInfoDialogTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The version stays empty when the package lookup fails, so the dialog then shows the
        // title above a blank message.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.info(AppInfoDialogTask.class.getName(), e.getMessage());
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage(version)
                .setPositiveButton(android.R.string.ok, new DismissListener(this))
                .show();
    }
}
