/*
 * A borderless EditText that draws its own underline and follows the on-screen keyboard.
 * KeyboardLayoutListener is registered at construction and feeds setKeyboardTop, which moves the
 * field just above the keyboard. updateContent configures length limit, text, cursor, IME action
 * and input type, then shows and focuses the field and attaches the listeners. hide makes the
 * field invisible and detaches those same listeners. Each input connection the framework creates
 * is routed through one shared InlineInputConnection.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

@SuppressLint("AppCompatCustomView")
class InlineEditText extends EditText {

	private final geneModemInfo context;
	audioFeatureIterative host;
	private final String tag = InlineEditText.class.getSimpleName();
	/**
	 * Stored by updateContent and passed to applyInputType, where it chooses between single-line
	 * and multi-line plain text.
	 */
	boolean autoCapitalize = false;
	/**
	 * Created once in the constructor, so the same instance that addListeners adds is the one
	 * removeListeners can remove.
	 */
	private TextWatcher aTextWatcher = null;

	// underline color
	private int underlineColor = Color.parseColor(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}));
	private float underlineWidth = 2.0f;// underline width
	private Paint paint;
	/**
	 * Read from the default display once at construction and not refreshed by this class.
	 */
	int screenHeight;
	boolean suppressWatcher = false;
	/**
	 * Last keyboard top passed to setKeyboardTop.
	 */
	private int kbTop = 0;
	/**
	 * One wrapper serves the whole life of the view; onCreateInputConnection only swaps its
	 * target.
	 */
	private InlineInputConnection connectionWrapper = new InlineInputConnection(this, null, true);

	public InlineEditText(geneModemInfo context, audioFeatureIterative host) {
		super(context);
		this.context = context;
		this.host = host;
		// With the background removed, the underline drawn in onDraw is the field's only
		// decoration.
		setBackground(null);
		setTextColor(0xff000000);
		// The system service name is produced by StringDecoder and cast to WindowManager.
		screenHeight = ((WindowManager)context.getSystemService(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{}))).getDefaultDisplay().getHeight();
		paint = new Paint();
		paint.setStrokeWidth(underlineWidth);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(underlineColor);
		aTextWatcher = new InlineTextWatcher(this);
		// The layout listener is added once per instance and never removed here.
		addLayoutListener();
	}

	private void addLayoutListener() {
		getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
	}

	private void removeListeners() {
		setOnEditorActionListener(null);
		removeTextChangedListener(aTextWatcher);
	}

	/**
	 * Compares the requested type with StringDecoder strings in order, and the first match sets
	 * the input type. An unmatched value is only logged, and the current input type stays as it
	 * was.
	 */
	private void applyInputType(String inputType, boolean autoCapitalize) {

		if(inputType.contentEquals(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x23))) {
			// This choice controls the multi-line flag that EnterKeyListener checks to decide
			// whether Enter closes the keyboard.
			if(autoCapitalize) {
				setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			} else {
				setInputType(InputType.TYPE_CLASS_TEXT);
			}
		} else if(inputType.contentEquals(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}))) {
			setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		} else if(inputType.contentEquals(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}))) {
			setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
		} else if(inputType.contentEquals(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}))) {
			setInputType(InputType.TYPE_CLASS_PHONE);
		} else if(inputType.contentEquals(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}))) {
			setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
		} else {
			AppLogger.info(tag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{}) + inputType);
		}
	}

	/**
	 * Requires RelativeLayout.LayoutParams; other params make the cast throw.
	 */
	final void setKeyboardTop(int top) {
		this.kbTop = top;

		// place the field just above the keyboard top
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
		// Example: keyboard top 1500 and field height 120 give topMargin 1380, so the field's
		// bottom edge meets the keyboard.
		int margin = kbTop - getHeight();
		layoutParams.topMargin = margin;
		this.setLayoutParams(layoutParams);
		this.requestLayout();
	}

	/**
	 * Pairs with removeListeners; updateContent calls this and hide undoes it.
	 */
	private void addListeners() {
		setOnEditorActionListener(new ImeActionListener(this));
		addTextChangedListener(aTextWatcher);
	}

	/**
	 * Maps the action string to IME options, each combined with IME_FLAG_NO_EXTRACT_UI so editing
	 * stays in this view. The matched action string is then stored on host.
	 */
	private void applyImeAction(String imeAction) {
		host.getText();
		String action = null;
		if(imeAction.contentEquals(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}))) {
			setImeOptions(EditorInfo.IME_ACTION_DONE|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			action = StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{});
		} else if(imeAction.contentEquals(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{}))) {
			setImeOptions(EditorInfo.IME_ACTION_NEXT|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			action = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{});
		} else if(imeAction.contentEquals(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{}))) {
			setImeOptions(EditorInfo.IME_ACTION_SEARCH|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			action = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{});
		} else if(imeAction.contentEquals(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x23))) {
			setImeOptions(EditorInfo.IME_ACTION_GO|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			action = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 0x23);
		} else if(imeAction.contentEquals(StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{}))) {
			setImeOptions(EditorInfo.IME_ACTION_SEND|EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			action = StringDecoder.decryptSeedFirst((byte) 0x23, new byte[]{}, new byte[]{});
		} else {
			AppLogger.info(tag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 0x23, new byte[]{}) + imeAction);
		}
		host.setText(action);
	}

	public void updateContent(String text, int maxLength, boolean autoCapitalize, boolean multiline, String imeAction, String inputType) {
		this.autoCapitalize = autoCapitalize;
		// The filter is installed before setText, so the incoming text is cut to maxLength.
		setFilters(new InputFilter[]{
			new InputFilter.LengthFilter(maxLength)
		});

		setText(text);
		// the length filter may have cut the text
		if(!(getText().length() >= text.length())) {
			setSelection(getText().length());
		} else {
			setSelection(text.length());
		}
		applyImeAction(imeAction);
		applyInputType(inputType, this.autoCapitalize);
		setVisibility(VISIBLE);
		requestFocus();
		// The listeners are attached after setText, so the initial text is not reported to the
		// watcher as long as hide removed the previous ones.
		addListeners();
	}

	/**
	 * Removes the final character and puts the cursor at the end, so "abc" becomes "ab" with the
	 * cursor at 2. Empty text is left untouched.
	 */
	public void deleteLastChar() {
		String text = getText().toString();
		if(text.length() > 0) {
			if(text.length() > 1) {
				text = text.substring(0, length()-1);
			} else {
				text = "";
			}
			setText(text);
			setSelection(text.length());
		}
	}


	/**
	 * Hands the framework the shared wrapper around the connection EditText itself creates, so
	 * input passes through InlineInputConnection.
	 */
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		connectionWrapper.setTarget(super.onCreateInputConnection(outAttrs));
		return connectionWrapper;
	}

	/**
	 * Draws the underline before super, so the text paints over it. Adding scrollX keeps the line
	 * under the visible area when the text scrolls sideways. Example: height 100, paddingBottom 11
	 * and width 2 put the line at y = 100 - 5 - 2 = 93.
	 */
	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		int paddingBottom = getPaddingBottom();// for margin
		canvas.drawLine(
			getScrollX(),  getHeight() - paddingBottom / 2 - underlineWidth,
			getScrollX() + getWidth(), getHeight() - paddingBottom / 2 - underlineWidth,
			paint
		);
		super.onDraw(canvas);
	}

	/**
	 * INVISIBLE keeps the field's layout space. Removing the listeners stops edits and editor
	 * actions from being reported while the field is hidden.
	 */
	public void hide() {
		setVisibility(View.INVISIBLE);
		removeListeners();
	}
}
