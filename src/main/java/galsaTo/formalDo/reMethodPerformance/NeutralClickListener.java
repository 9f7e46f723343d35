/*
 * When the neutral button is pressed, reports result 1 for the request code last stored in
 * seriTaskBase.dialogRequestCode.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.DialogInterface;

/** The neutral button. */
class NeutralClickListener implements DialogInterface.OnClickListener {
    final NeutralButtonTask owner;

    NeutralClickListener(NeutralButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        seriTaskBase.reportResult(seriTaskBase.dialogRequestCode, 1);
    }
}
