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

    public void onFocusChange(View param1View, boolean param1Boolean) {
        this.editor.setTag(Boolean.valueOf(true));
        this.editor.setFlag(Boolean.valueOf(false));
        if (param1Boolean) {
            printStatement.activity.postTask(new FocusGainedTask(this));
            CustomEditText customEditText = this.editor;
            customEditText.setSelection(customEditText.getText().length());
            printStatement.editorLayout.setNeedsRefresh(true);
            printStatement.activity.getMainView().setKeyboardVisible(true);
            AppLogger.warn(printStatement.logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)-4, new byte[]{}));
            return;
        }
        this.editor.setVisibility(8);
        String str = new String(this.editor.getText().toString());
        printStatement.activity.postTask(new StatusRunnable(this, str));
        printStatement.activity.onKeyboardHidden();
        printStatement.editorLayout.setNeedsRefresh(false);
        AppLogger.warn(printStatement.logTag, StringDecoder.decryptSeedFirst((byte)-4, new byte[]{}, new byte[]{}));
    }
}
