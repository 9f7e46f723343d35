/*
 * Dialog click listener that reports result 0 for seriTaskBase.dialogRequestCode through
 * seriTaskBase.reportResult, whichever button index arrives.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
        final MessageDialogTask dialogHolder;

        ConfirmClickListener(MessageDialogTask holder) {
            this.dialogHolder = holder;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            seriTaskBase.reportResult(seriTaskBase.dialogRequestCode, 0);
        }
    }
