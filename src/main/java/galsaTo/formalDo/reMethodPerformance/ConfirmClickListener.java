package galsaTo.formalDo.reMethodPerformance;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
        final DialogHolder dialogHolder;

        ConfirmClickListener(DialogHolder holder) {
            this.dialogHolder = holder;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            seriTaskBase.reportResult(seriTaskBase.dialogRequestCode, 0);
        }
    }
