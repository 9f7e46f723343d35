/*
 * Runnable that applies a typeface and an optional pixel text size to the CustomEditText
 * registered under viewId, doing nothing when no such view is registered.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Typeface;
import android.util.TypedValue;

import codec.StringDecoder;
import galsaTo.randomItem.logging.AppLogger;

class TypefaceUpdateTask implements Runnable {
  final int viewId;
  final String fontName;
  final float textSize;

  TypefaceUpdateTask(int viewId, String fontName, float textSize) {
    this.viewId = viewId;
    this.fontName = fontName;
    this.textSize = textSize;
  }

  @Override
  public void run() {
    CustomEditText view = (CustomEditText) printStatement.viewRegistry.get(viewId);
    if(view == null) return;

    Typeface typeface;
    // An empty name selects the default typeface, a name ending in the decoded suffix is loaded
    // through TypefaceCache, and any other name is created as a system family.
    if (this.fontName.isEmpty()) {
      typeface = Typeface.DEFAULT;
    } else if (this.fontName.endsWith(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -86, new byte[] {}))) {
      try {
        geneModemInfo activity = printStatement.activity;
        typeface = TypefaceCache.loadTypeface(activity, this.fontName);
      } catch (Exception e) {
        AppLogger.info(printStatement.logTag, StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) -86, new byte[] {})
            + this.fontName);
        // Any loading failure falls back to a system family of the same name, after logging the
        // name.
        typeface = Typeface.create(this.fontName, Typeface.NORMAL);
      }
    } else {
      typeface = Typeface.create(this.fontName, Typeface.NORMAL);
    }

    // A negative size, such as -1, keeps the view's current text size; the typeface is still
    // applied.
    if (this.textSize >= 0) {
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
    }
    view.setTypeface(typeface);
  }
};
