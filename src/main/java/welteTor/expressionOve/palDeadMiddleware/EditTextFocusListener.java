/*
 * Reacts to focus changes on one CustomEditText. On gain it posts FocusGainedTask, moves the
 * cursor to the end, turns on layout refresh and marks the keyboard visible. On loss it hides the
 * editor, posts its text in a StatusRunnable, reports the keyboard hidden and stops the refresh.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.view.View;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class EditTextFocusListener implements View.OnFocusChangeListener {
    final CustomEditText editor;
    final EditTextCreateRunnable owner;

    EditTextFocusListener(EditTextCreateRunnable owner, CustomEditText editor) {
        this.owner = owner;
        this.editor = editor;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // Both setters run before the branch, so they apply on focus gain and loss alike.
        this.editor.setTag(Boolean.valueOf(true));
        this.editor.setFlag(Boolean.valueOf(false));
        if (hasFocus) {
            printStatement.activity.postTask(new FocusGainedTask(this));
            CustomEditText customEditText = this.editor;
            customEditText.setSelection(customEditText.getText().length());
            printStatement.editorLayout.setNeedsRefresh(true);
            printStatement.activity.getMainView().setKeyboardVisible(true);
            AppLogger.warn(printStatement.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            return;
        }
        // 8 is View.GONE, so the editor also stops taking layout space.
        this.editor.setVisibility(8);
        // The text is copied before posting, giving the runnable the contents at the moment focus
        // was lost.
        String text = new String(this.editor.getText().toString());
        printStatement.activity.postTask(new StatusRunnable(this, text));
        printStatement.activity.onKeyboardHidden();
        printStatement.editorLayout.setNeedsRefresh(false);
        AppLogger.warn(printStatement.logTag, StringDecoder.decryptSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
    }
}
