/*
 * Dialog button listener whose click does nothing, so the dialog falls back to its default
 * handling for that button.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final DialogHandler handler;

    NoOpClickListener(final DialogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
    }
}
