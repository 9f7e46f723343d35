/*
 * Dialog button handler that dismisses the dialog, then notifies the callback held in LaunchFlags
 * if one is set.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final AppInfoDialogTask owner;

    DismissListener(AppInfoDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (LaunchFlags.callback != null) {
            LaunchFlags.callback.onDialogDismissed();
        }
    }
}
