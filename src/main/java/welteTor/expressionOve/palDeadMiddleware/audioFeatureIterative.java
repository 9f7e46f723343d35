/*
 * Builds an inline text editor with a labelled button beside it, inside a wrapper layout added to
 * the given parent view. Static methods reach the most recently constructed object through the
 * instance field and post ShowEditorTask or HideInputTask to the UI thread. updateContent
 * configures the field and button, enables the activity overlay and raises the keyboard. Hiding
 * the panel lowers the keyboard, returns focus to the overlay, disables it and posts the entered
 * text as an InputSubmitTask. The label must be set with setText before updateContent for the
 * button to show it.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import codec.StringDecoder;

public class audioFeatureIterative {
  private static final int normalColor = Color.parseColor(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -80));
  private static final int pressedColor = Color.parseColor(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -80));
  /**
   * Static entry points go through this field; it stays null until the first construction.
   */
  static audioFeatureIterative instance = null;
  InlineEditText inputField = null;
  private Button button = null;
  private String text = null;
  boolean enabled = true;
  private RelativeLayout.LayoutParams buttonParams;
  private RelativeLayout container = null;
  private geneModemInfo activity;
  /**
   * Ids 1 and 2 let the relative layout rules place the field left of the button container and
   * align the container to the field.
   */
  private int inputId = 1;
  private int buttonId = 2;

  /**
   * Registers itself as the static instance before building views, so a later construction
   * replaces it.
   */
  public audioFeatureIterative(geneModemInfo activity, RelativeLayout parent) {
    instance = this;
    this.activity = activity;
    setupLayout(activity, parent);
  }

  final void updateContent(String hint, int maxLength, boolean singleLine, boolean enabled,
      String outputVar,
      String function) {
    this.enabled = enabled;
    this.inputField.updateContent(hint, maxLength, singleLine, enabled, outputVar,
        function);
    // Keeps the field's top padding on the left, top and right sides and its bottom padding below.
    int paddingPt = this.inputField.getPaddingBottom();
    int paddingPx = this.inputField.getPaddingTop();
    inputField.setPadding(paddingPx, paddingPx, paddingPx, paddingPt);

    button.setText(this.text);
    // With no label the button gets zero padding and margins and its container is hidden;
    // otherwise, for a bottom padding of 20, the button gets 10 above and below, a top margin of
    // 10 and a right margin of 2.
    if (TextUtils.isEmpty(this.text)) {
      this.button.setPadding(0, 0, 0, 0);
      this.buttonParams.setMargins(0, 0, 0, 0);
      this.container.setVisibility(View.INVISIBLE);
    } else {
      paddingPt = inputField.getPaddingBottom() / 2;
      this.button.setPadding(paddingPx, paddingPt, paddingPx, paddingPt);
      buttonParams.setMargins(0, paddingPt, 2, 0);
      this.container.setVisibility(View.VISIBLE);
    }
    // The overlay stays enabled while editing and is disabled again in submitInput.
    this.activity.getOverlay().setOverlayEnabled(true);
    this.showKeyboard();
  }

  /**
   * Lowers the soft keyboard for the field's window, then submits the field's current text.
   */
  private void hideKeyboardAndSubmit() {
    InputMethodManager imm = (InputMethodManager) this.activity
        .getSystemService(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -80));
    imm.hideSoftInputFromWindow(this.inputField.getWindowToken(), /* flags= */ 0);
    submitInput(this.inputField.getText().toString());
  }

  /**
   * Every corner uses radius 7 on both axes, hence eight equal values.
   */
  private Drawable createButtonBackground() {
    // Outer
    float outerR = 7;
    float[] outerRadii = new float[] { outerR, outerR, outerR, outerR, outerR, outerR, outerR, outerR };
    RoundRectShape outerShape = new RoundRectShape(outerRadii, null, null);

    ShapeDrawable outer = new ShapeDrawable();
    outer.setShape(outerShape);
    outer.getPaint().setStyle(Paint.Style.FILL);
    outer.getPaint().setColor(normalColor);

    ShapeDrawable innerPressed = new ShapeDrawable();
    innerPressed.setShape(outerShape);
    innerPressed.getPaint().setStyle(Paint.Style.FILL);
    innerPressed.getPaint().setColor(pressedColor);

    // The pressed entry is added first because a StateListDrawable uses the first matching entry,
    // and the empty state set matches every state.
    StateListDrawable background = new StateListDrawable();
    background.addState(new int[] { android.R.attr.state_pressed }, innerPressed);
    background.addState(new int[] {}, outer);
    return background;
  }

  private void showKeyboard() {
    InputMethodManager imm =
        (InputMethodManager) this.activity
            .getSystemService(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) -80));
    imm.showSoftInput(this.inputField, InputMethodManager.SHOW_IMPLICIT);
  }

  /**
   * Posts a HideInputTask to the UI thread when an instance exists, otherwise does nothing.
   */
  private static void linMutable() {
    if (instance != null) {
      instance.activity.runOnUiThread(new HideInputTask());
    }
  }

  /**
   * Requires a constructed instance; with none the call throws a NullPointerException.
   */
  public static void hideCurrent() {
    instance.hideInputPanel();
  }

  static native void parentModuleInvo(String text);

  static native void liAttSoftware(String text);

  static native void heaFo(String func);

  /**
   * The button sits in a container pinned to the parent's right edge and aligned with the field's
   * top and bottom; the container starts hidden until updateContent gives the button a label.
   */
  private void createButton(geneModemInfo activity, RelativeLayout parent) {
    this.button = new Button(activity);
    this.buttonParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    // Text color -1 is opaque white in ARGB.
    this.button.setTextColor(-1);
    this.button.setBackground(createButtonBackground());

    this.container = new RelativeLayout(creaTarget.getActivity());
    this.container.setVisibility(View.INVISIBLE);
    this.container.setBackgroundColor(-1);
    RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    containerParams.addRule(RelativeLayout.ALIGN_BOTTOM, this.inputId);
    containerParams.addRule(RelativeLayout.ALIGN_TOP, this.inputId);
    container.addView(this.button, buttonParams);
    this.container.setId(this.buttonId);
    parent.addView(container, containerParams);
    button.setOnClickListener(new SubmitClickListener(this));
  }

  /**
   * Posts a ShowEditorTask carrying every argument to the UI thread; calls made before any
   * instance exists are dropped.
   */
  private static void scIlliOr(String hint, int maxLength, boolean singleLine,
      boolean enabled, String outputVar, String function) {
    if (instance != null) {
      instance.activity
          .runOnUiThread(new ShowEditorTask(hint,
              maxLength, singleLine, enabled, outputVar, function));
    }
  }

  private void setupLayout(geneModemInfo activity, RelativeLayout parent) {
    RelativeLayout wrapper = new RelativeLayout(activity);
    createInputField(activity, wrapper);
    createButton(activity, wrapper);
    parent.addView(wrapper,
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT));
  }

  final void submitText(String text) {
    this.activity.postOnActivity(new AudioMessageRunnable(this, text));
  }

  /**
   * Returns focus to the overlay and disables it before posting the text as an InputSubmitTask.
   */
  private void submitInput(String text) {
    this.activity.getOverlay().requestFocus();
    this.activity.getOverlay().setOverlayEnabled(false);
    this.activity.postOnActivity(new InputSubmitTask(this, text));
  }

  private void createInputField(geneModemInfo activity, RelativeLayout parent) {
    this.inputField = new InlineEditText(activity, this);
    this.inputField.setVisibility(View.INVISIBLE);
    this.inputField.setBackgroundColor(-1);
    this.inputField.setId(this.inputId);
    RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    inputParams.addRule(RelativeLayout.LEFT_OF, this.buttonId);
    parent.addView(this.inputField, inputParams);
  }

  public void setText(String text) {
    this.text = text;
  }

  /**
   * Posts a LabelPostTask with the text through postOnActivity instead of setting it directly.
   */
  public void postLabel(String text) {
    this.activity.postOnActivity(new LabelPostTask(this, text));
  }

  public InlineEditText getInputField() {
    return inputField;
  }

  public void hideInputPanel() {
    // Acts only while the field is visible.
    if (instance != null && instance.inputField != null && instance.inputField.getVisibility() == View.VISIBLE) {
      this.inputField.hide();
      this.container.setVisibility(View.INVISIBLE);
      hideKeyboardAndSubmit();
      this.activity.getOverlay().requestFocus();
      this.activity.getOverlay().setOverlayEnabled(false);
    }
  }

  public String getText() {
    return this.text;
  }

}
