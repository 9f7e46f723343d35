/*
 * Builds a hidden single-line CustomEditText covering a given pixel rectangle, adds it to
 * printStatement.editorLayout, and stores it under key in printStatement.viewRegistry. Later tasks
 * such as EditTextModeRunnable look fields up by that key. Because it adds views to a layout, it
 * has to run on the UI thread.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.widget.FrameLayout;

class EditTextCreateRunnable implements Runnable {
    final float fontScale;
    final int height;
    final int key;
    final int left;
    final int top;
    final int width;
    
    EditTextCreateRunnable(final float fontScale, final int left, final int top, final int width, final int height, final int key) {
        this.fontScale = fontScale;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.key = key;
    }
    
    @Override
    public void run() {
        final CustomEditText customEditText = new CustomEditText(printStatement.activity);
        customEditText.setFocusable(true);
        customEditText.setFocusableInTouchMode(true);
        customEditText.setInputFlag(5);
        customEditText.setInputMode(6);
        customEditText.setImeAction(0);
        // -7829368 is 0xFF888888, an opaque grey hint colour.
        customEditText.setHintTextColor(-7829368);
        // 8 is View.GONE, so the field stays hidden and takes no space until it is made visible
        // elsewhere.
        customEditText.setVisibility(8);
        // Background 0 is fully transparent; text colour -1 is opaque white.
        customEditText.setBackgroundColor(0);
        customEditText.setTextColor(-1);
        customEditText.setSingleLine();
        customEditText.setFontScale(this.fontScale);
        customEditText.setPadding(printStatement.scaleToPixels(this.fontScale), 0, 0, 0);
        // -2 is WRAP_CONTENT, but the explicit width and height set below replace it.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = this.left;
        layoutParams.topMargin = this.top;
        layoutParams.width = this.width;
        layoutParams.height = this.height;
        // 51 is Gravity.TOP | Gravity.LEFT (48 | 3), so the margins place the field from the
        // top-left corner.
        layoutParams.gravity = 51;
        printStatement.editorLayout.addView(customEditText, layoutParams);
        // The Boolean tag is set to FALSE before any listener is attached.
        customEditText.setTag(Boolean.FALSE);
        customEditText.addTextChangedListener(new EditTextWatcher(this, customEditText));
        customEditText.setOnFocusChangeListener(new EditTextFocusListener(this, customEditText));
        customEditText.setOnKeyListener(new EnterKeyListener(this, customEditText));
        customEditText.setOnEditorActionListener(new EditorActionListener(this, customEditText));
        printStatement.viewRegistry.put(this.key, customEditText);
    }
}
