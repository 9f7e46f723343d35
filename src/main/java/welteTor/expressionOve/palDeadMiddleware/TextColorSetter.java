/*
 * Runnable that finds a registered view by id in printStatement.viewRegistry and sets its text
 * colour from the stored ARGB parts. An id with no entry is ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Color;
import android.widget.TextView;

class TextColorSetter implements Runnable {

	final int alpha, red, green, blue;
	final int viewId;
	TextColorSetter(int viewId, int a, int r, int g, int b) {
		this.viewId = viewId;
		alpha = a;
		red = r;
		green = g;
		blue = b;
	}

	@Override
	public void run() {
		// The entry is cast to CustomEditText, so a registered view of another type makes the cast
		// throw.
		TextView v = (CustomEditText) printStatement.viewRegistry.get(viewId);
		if(v!=null) {
			v.setTextColor(Color.argb(alpha, red, green, blue));
		}
	}
}
