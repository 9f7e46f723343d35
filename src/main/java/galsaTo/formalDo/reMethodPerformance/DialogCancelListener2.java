/*
 * When the dialog is cancelled, reports result code 2 for the current dialog request.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    final ShowConfirmDialogRunnable owner;

    DialogCancelListener2(ShowConfirmDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
        // Reads the shared dialogRequestCode rather than anything from owner, so the request
        // current at cancel time is the one reported.
        seriTaskBase.reportResult(seriTaskBase.dialogRequestCode, 2);
    }
}
