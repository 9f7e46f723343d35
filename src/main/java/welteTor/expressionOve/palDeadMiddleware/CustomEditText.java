/*
 * Configures a platform EditText from small integer codes. The input mode and the input flag are
 * kept as two separate InputType parts, and every change passes their OR to setInputType.
 * Alignment codes become gravity bits plus padding derived from fontScale, and action codes become
 * IME options. The view is placed with absolute margins inside a FrameLayout, hands its input
 * connection to one reused wrapper, and on Back moves focus to its host's main view.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class CustomEditText extends EditText {

    /**
     * Codes accepted by setInputMode; any value outside 0 to 6 leaves the previous base type in
     * place.
     */
    private final int modeAny = 0;
    private final int modeEmailAddress = 1;
    private final int modeNumeric = 2;
    private final int modePhoneNumber = 3;
    private final int modeUrl = 4;
    private final int modeDecimal = 5;
    private final int modeSingleLine = 6;

    /**
     * Codes accepted by setImeAction; unknown codes fall back to IME_ACTION_NONE, as actionDefault
     * does.
     */
    private final int actionDefault = 0;
    private final int actionDone = 1;
    private final int actionSend = 2;
    private final int actionSearch = 3;
    private final int actionGo = 4;
    private final int actionNext = 5;

    /**
     * Codes accepted by setInputFlag; each code selects one flag set that replaces the earlier one
     * rather than adding to it.
     */
    private final int flagPassword = 0;
    private final int flagSensitive = 1;
    private final int flagCapWords = 2;
    private final int flagCapSentences = 3;
    private final int flagCapCharacters = 4;
    private final int flagLowercase = 5;

    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_MIDDLE = 1;
    public static final int GRAVITY_LEFT = 3;

    /**
     * Codes for setHorizontalAlignment and setVerticalAlignment; unknown values are handled as
     * left and as center.
     */
    private static final int H_ALIGN_LEFT = 0;
    private static final int H_ALIGN_CENTER = 1;
    private static final int H_ALIGN_RIGHT = 2;

    private static final int V_ALIGN_TOP = 0;
    private static final int V_ALIGN_CENTER = 1;
    private static final int V_ALIGN_BOTTOM = 2;

    /**
     * Created once with the view and reused, so every connection handed to the IME is this same
     * object with a new target.
     */
    private DigitInputConnection imeWrapper = new DigitInputConnection( this, null, true );
    /**
     * inputTypeBase holds the mode part and inputFlags the flag part, so changing one keeps the
     * other.
     */
    private int inputTypeBase;
    private int inputFlags;

    private Boolean flag = false;
    private int maxLength;

    /**
     * Stays 0 until setFontScale runs, and setVerticalAlignment reads it at call time, so set it
     * before setInputMode or the padding is computed from 0.
     */
    private float fontScale;

    int pendingMode = 0;

    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * The WRAP_CONTENT sizes given to the constructor are overwritten by width and height, and
     * top-left gravity makes both margins count from the parent's top-left corner.
     */
    public void applyLayout(int leftMargin, int topMargin, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = leftMargin;
        lp.topMargin = topMargin;
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        CustomEditText.this.setLayoutParams(lp);
    }

    public void setInputFlag(int inputFlag) {
        // This is assignment, not OR: calling flagCapWords and then flagSensitive leaves only
        // NO_SUGGESTIONS. An unknown code keeps the earlier inputFlags.
        switch (inputFlag) {
            case flagPassword:
                // Password also forces the text class and masks the typed characters.
                inputFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                setTypeface( Typeface.DEFAULT );
                setTransformationMethod( new PasswordTransformationMethod() );
                break;
            case flagSensitive:
                inputFlags = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            case flagCapWords:
                inputFlags = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case flagCapSentences:
                inputFlags = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            case flagCapCharacters:
                inputFlags = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            case flagLowercase:
                // Clears any earlier flag and leaves only the text class bit.
                inputFlags = InputType.TYPE_CLASS_TEXT;
                break;
            default:
                break;
        }
        setInputType( inputFlags | inputTypeBase );
    }

    public void setInputMode(int type) {
        // Alignment is reset to left and vertically centered on every mode change; only modeAny
        // then moves the text to the top, to suit its multi-line base.
        setHorizontalAlignment( H_ALIGN_LEFT );
        setVerticalAlignment( V_ALIGN_CENTER );
        switch (type) {
            case modeAny:
                setVerticalAlignment( V_ALIGN_TOP );
                inputTypeBase = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            case modeEmailAddress:
                inputTypeBase = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case modeNumeric:
                inputTypeBase = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            case modePhoneNumber:
                inputTypeBase = InputType.TYPE_CLASS_PHONE;
                break;
            case modeUrl:
                inputTypeBase = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case modeDecimal:
                inputTypeBase = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            case modeSingleLine:
                inputTypeBase = InputType.TYPE_CLASS_TEXT;
                break;
            default:
                break;
        }
        // An unknown type keeps the previous inputTypeBase, but the alignment above has still been
        // reset.
        setInputType( inputTypeBase | inputFlags );
    }

    /**
     * Clears the opposing bits before setting the new side. With platform values LEFT 0x03 and
     * RIGHT 0x05, going from right to left computes 0x05 & ~0x05 | 0x03 = 0x03. Center clears
     * FILL_HORIZONTAL, which covers both sides.
     */
    public void setHorizontalAlignment(int align) {
        int gravity = getGravity();
        switch (align) {
            case H_ALIGN_CENTER:
                gravity &= ~Gravity.FILL_HORIZONTAL;
                gravity |= Gravity.CENTER_HORIZONTAL;
                break;
            case H_ALIGN_RIGHT:
                gravity &= ~Gravity.LEFT;
                gravity |= Gravity.RIGHT;
                break;
            case H_ALIGN_LEFT:
            default:
                gravity &= ~Gravity.RIGHT;
                gravity |= Gravity.LEFT;
                break;
        }
        setGravity( gravity );
    }

    public void setVerticalAlignment(int align) {
        int gravity = getGravity();
        // Padding base in pixels. For a result of 8, top alignment gives left padding 8 and top
        // padding 6 (8*3/4), and center gives left 8 and bottom 4 (8/2).
        int paddingScaled = printStatement.scaleToPixels( fontScale );
        switch (align) {
            case V_ALIGN_TOP:
                setPadding( paddingScaled, paddingScaled * 3 / 4, 0, 0 );
                gravity &= ~Gravity.BOTTOM;
                gravity |= Gravity.TOP;
                break;
            case V_ALIGN_BOTTOM:
                // Bottom alignment does not change the padding, so the padding from the previous
                // call stays.
                gravity &= ~Gravity.TOP;
                gravity |= Gravity.BOTTOM;
                break;
            case V_ALIGN_CENTER:
            default:
                setPadding( paddingScaled, 0, 0, paddingScaled / 2 );
                gravity &= ~Gravity.FILL_VERTICAL;
                gravity |= Gravity.CENTER_VERTICAL;
                break;
        }
        setGravity( gravity );
    }

    public void setImeAction(int type) {
        // Every option includes IME_FLAG_NO_EXTRACT_UI, so the keyboard does not switch to its
        // full-screen extract editor, for example in landscape.
        switch (type) {
            case actionDone:
                setImeOptions( EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI );
                break;
            case actionSend:
                setImeOptions( EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_EXTRACT_UI );
                break;
            case actionSearch:
                setImeOptions( EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI );
                break;
            case actionGo:
                setImeOptions( EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_EXTRACT_UI );
                break;
            case actionNext:
                setImeOptions( EditorInfo.IME_ACTION_NEXT | EditorInfo.IME_FLAG_NO_EXTRACT_UI );
                break;
            case actionDefault:
            default:
                setImeOptions( EditorInfo.IME_ACTION_NONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI );
                break;
        }
    }

    /**
     * Only the multi-line bit of the base type is changed; a later setInputMode rebuilds the base
     * and discards this choice.
     */
    public void setMultiline(boolean multiline) {
        if (multiline) {
            inputTypeBase |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        } else {
            inputTypeBase &= ~InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        setInputType( inputTypeBase | inputFlags );
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    /**
     * Rebuilds the text without its final char and moves the cursor to the end. Empty text is left
     * untouched. For "abc" the result is "ab" with the cursor at 2.
     */
    public void deleteLastChar() {
        final String text = getText().toString();
        if (text.length() > 0) {
            final String replaceText;
            if (text.length() > 1) {
                replaceText = text.substring( 0, length() - 1 );
            } else {
                replaceText = "";
            }
            setText( replaceText );
            setSelection( replaceText.length() );
        }
    }


    /**
     * Replaces every existing InputFilter with one length limit, so filters set elsewhere are
     * dropped.
     */
    public void setMaxLength(int length) {
        maxLength = length;
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter( maxLength );
        setFilters( fArray );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: focus goes to the host's main view and the event never reaches
        // super. The Context must be a geneModemInfo, or the cast throws ClassCastException.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                ((geneModemInfo) getContext()).getMainView().requestFocus();
                return true;

            default:
                return super.onKeyDown( keyCode, event );
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean superValue = super.onKeyPreIme( keyCode, event );

        return superValue;
    }


    /**
     * super fills outAttrs and builds the platform connection, which becomes the wrapper's target
     * each time the IME connects.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        imeWrapper.setTarget( super.onCreateInputConnection( outAttrs ) );
        return imeWrapper;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public float getFontScale() {
        return fontScale;
    }
}
