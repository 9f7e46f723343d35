/*
 * Reads the first clipboard item as text on the UI thread, then hands it, wrapped in an
 * ExportTask, to the engine's thread through interactsMa.postToDelegate.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import codec.StringDecoder;

/** Reads the clipboard's text and hands it to the engine. */
class ClipboardReader implements Runnable {
    final Activity activity;

    ClipboardReader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ClipData clip = ((ClipboardManager) activity.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -57)))
                .getPrimaryClip();
        // Empty text is sent when there is no clip or the clip has no items; coerceToText also
        // turns a non-text item into text.
        String text = "";
        if (clip != null && clip.getItemCount() > 0) {
            text = String.valueOf(clip.getItemAt(0).coerceToText(activity));
        }
        interactsMa.postToDelegate(new ExportTask(this, text));
    }
}
