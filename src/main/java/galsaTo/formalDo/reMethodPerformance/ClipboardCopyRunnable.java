/*
 * Copies a string to the system clipboard as plain text when run, using the activity it was built
 * with to look up the clipboard service.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import codec.StringDecoder;

class ClipboardCopyRunnable implements Runnable {
    final Activity activity;
    final String text;

    ClipboardCopyRunnable(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ((ClipboardManager) activity.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -57)))
                .setPrimaryClip(ClipData.newPlainText(null, text));
    }

}
