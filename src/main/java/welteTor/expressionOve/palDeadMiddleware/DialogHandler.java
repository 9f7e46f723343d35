/*
 * Shows an alert dialog on the handler's thread when it receives MSG_SHOW_DIALOG, taking the title
 * and message from a StringPair in the message's obj field; other message codes are ignored.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

public class DialogHandler extends Handler {
  public static final int MSG_SHOW_DIALOG = 1;
  /**
   * Held weakly so a pending message does not keep the activity alive after it is gone.
   */
  private WeakReference<geneModemInfo> infoRef;

  public DialogHandler(geneModemInfo activity) {
    this.infoRef = new WeakReference<>(activity);
  }

  private void showDialog(Message msg) {
    geneModemInfo activity = infoRef.get();
    // Drops the dialog when the activity has been collected or is finishing.
    if (activity == null || activity.isFinishing()) return;
    StringPair p = (StringPair) msg.obj;
    new AlertDialog.Builder(activity).setTitle(p.first).setMessage(p.second)
        .setPositiveButton(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 16),
            new NoOpClickListener(this))
        .create().show();
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == MSG_SHOW_DIALOG) {
      showDialog(msg);
    }
  }
}
