/*
 * When the negative button is pressed, reports result 2 for the request code that AssignValueTask
 * last stored in seriTaskBase.dialogRequestCode.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.DialogInterface;

/** The negative button: reported like a cancel. */
class NegativeButtonClickListener implements DialogInterface.OnClickListener {
    final ShowConfirmDialogRunnable owner;

    NegativeButtonClickListener(ShowConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        seriTaskBase.reportResult(seriTaskBase.dialogRequestCode, 2);
    }
}
