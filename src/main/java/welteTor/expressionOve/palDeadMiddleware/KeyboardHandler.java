/*
 * Shows or hides the soft keyboard for owner's edit text, depending on the message code. To show
 * it, the handler detaches the shared memExAssign.textWatcher while it replaces the text, so the
 * replacement fires no watcher callbacks. It then records that text as the watcher's original and
 * attaches the watcher again. To hide it, the handler detaches the watcher, gives focus back to
 * owner and notifies the hosting geneModemInfo context.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import codec.StringDecoder;

class KeyboardHandler extends Handler {
    final memExAssign owner;
    
    KeyboardHandler(final memExAssign owner) {
        this.owner = owner;
    }
    
    // 2 shows the soft keyboard with the given text, 3 hides it
    @Override
    public void handleMessage(final Message message) {
        switch (message.what) {
            case 2: {
                // Nothing happens if the field is missing or refuses focus.
                if (this.owner.editText != null && this.owner.editText.requestFocus()) {
                    this.owner.editText.removeTextChangedListener(memExAssign.textWatcher);
                    this.owner.editText.setText("");
                    final String text = (String)message.obj;
                    this.owner.editText.append(text);
                    // The watcher's original text is set while the watcher is detached, before it
                    // is added back.
                    memExAssign.textWatcher.setOriginalText(text);
                    this.owner.editText.addTextChangedListener(memExAssign.textWatcher);
                    ((InputMethodManager)memExAssign.mainView.getContext().getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)26))).showSoftInput(this.owner.editText, 0);
                    break;
                }
                break;
            }
            case 3: {
                if (this.owner.editText != null) {
                    // The watcher stays detached after hiding, until the next show message adds it
                    // again.
                    this.owner.editText.removeTextChangedListener(memExAssign.textWatcher);
                    ((InputMethodManager)memExAssign.mainView.getContext().getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)26))).hideSoftInputFromWindow(this.owner.editText.getWindowToken(), 0);
                    this.owner.requestFocus();
                    ((geneModemInfo)memExAssign.mainView.getContext()).onKeyboardClosed();
                    break;
                }
                break;
            }
        }
    }
}
