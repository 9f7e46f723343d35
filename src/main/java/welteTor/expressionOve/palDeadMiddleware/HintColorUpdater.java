/*
 * Runnable that sets the hint text colour of a CustomEditText, found by index in
 * printStatement.viewRegistry, from stored ARGB components.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Color;
import android.widget.TextView;

class HintColorUpdater implements Runnable {
    final int alpha;
    final int blue;
    final int green;
    final int red;
    final int viewIndex;

    HintColorUpdater(int viewIndex, int alpha, int red, int green, int blue) {
        this.viewIndex = viewIndex;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void run() {
        TextView customEditText = (CustomEditText) printStatement.viewRegistry.get(this.viewIndex);
        if (customEditText != null) {
            // Color.argb takes each component in 0 to 255; alpha 255, red 255, green 0 and blue 0
            // give opaque red.
            customEditText.setHintTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
