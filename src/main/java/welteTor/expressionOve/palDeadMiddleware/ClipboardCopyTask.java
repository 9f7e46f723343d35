/*
 * Puts the stored string on the system clipboard as plain text when run, reaching the clipboard
 * service through the activity held by creaTarget. Both the service name and the clip label come
 * from StringDecoder.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.ClipData;
import android.content.ClipboardManager;

import codec.StringDecoder;

class ClipboardCopyTask
        implements Runnable
{
  final String value;

  ClipboardCopyTask(String value)
  {
    this.value = value;
  }
  
  @Override
  public void run()
  {
    ((ClipboardManager)creaTarget.getActivity()
      .getSystemService(StringDecoder.decryptSeedMiddle(new byte[] {},(byte)-39,new byte[] {}))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decryptWithSeed(new byte[] {},new byte[] {},(byte)-39), this.value));
  }
}
