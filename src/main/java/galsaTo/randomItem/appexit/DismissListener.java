/*
 * Dialog button listener that closes the dialog it was clicked on and does nothing else.
 */
package galsaTo.randomItem.appexit;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final DialogHelper owner;
	DismissListener(DialogHelper o) {
		owner = o;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}// end onClick
}// end DismissListener
