package welteTor.expressionOve.palDeadMiddleware;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final AlertDialogHelper handler;

    NoOpClickListener(final AlertDialogHelper handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
    }
}
