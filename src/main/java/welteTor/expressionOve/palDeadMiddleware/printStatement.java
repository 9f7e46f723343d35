/*
 * Static bridge between native code and on-screen text editors. Most public methods wrap their
 * arguments in a Runnable posted with activity.runOnUiThread, so callers on any thread reach
 * CustomEditText views only on the UI thread. Those views are found by id in viewRegistry. Three
 * methods instead call private native methods directly on the calling thread. The constructor must
 * run first, since it sets the static activity, editorLayout and viewRegistry that every other
 * method uses.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class printStatement {
    static final String logTag = printStatement.class.getSimpleName();

    /**
     * Ids handed out by hardwarePostfix start at 0 and grow by one per call.
     */
    private static int nextRequestId = 0;

    static SparseArray<CustomEditText> viewRegistry;

    static geneModemInfo activity;

    /**
     * Private and written by no method here, so scaleToPixels always multiplies by 5.0.
     */
    private static float density = 5.0F;

    private static native void heOverheadDia(int viewId);

    private static native void interactsModule(int viewId, String text, int mode);

    private static native void specializationPatt(int viewId, String text);

    static RefreshFrameLayout editorLayout;

    /**
     * Each construction replaces viewRegistry with an empty array, dropping every editor
     * registered before.
     */
    public printStatement(RefreshFrameLayout layout) {
        editorLayout = layout;
        activity = (geneModemInfo)geneModemInfo.getInstance();
        viewRegistry = new SparseArray<>();
    }

    public static void backMe(int viewId, int mode) {
        activity.runOnUiThread(new EditTextModeRunnable(viewId, mode));
    }

    public static void cursorConnectionCreate(int viewId, int imeAction) {
        activity.runOnUiThread(new CursorConnectRunnable(viewId, imeAction));
    }

    /**
     * Unlike the posting methods, this one and invokeNativeString and invokeNativeIndex run native
     * code directly on the caller's thread.
     */
    public static void invokeInteraction(int viewId, String text, int mode) {
        interactsModule(viewId, text, mode);
    }

    public static void equiChil(int viewId, String fontName, float textSize) {
        activity.runOnUiThread(new TypefaceUpdateTask(viewId, fontName, textSize));
    }

    public static void firmwareDocHyp(int viewId) {
        activity.runOnUiThread(new PrintTask(viewId));
    }

    /**
     * Off the main thread it only logs and returns, since focus and InputMethodManager calls
     * belong to the UI thread; an unknown id is also a no-op.
     */
    static void showKeyboardFor(int viewId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.info(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)121));
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)geneModemInfo.getInstance().getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)121));
        CustomEditText customEditText = viewRegistry.get(viewId);
        if (customEditText != null) {
            // Focus comes before showSoftInput so that the input method attaches to this editor.
            customEditText.requestFocus();
            activity.getMainView().requestLayout();
            inputMethodManager.showSoftInput((View)customEditText, 0);
            activity.getMainView().setKeyboardVisible(true);
        }
    }

    public static void functionConcreteMod(int viewId, int mode) {
        activity.runOnUiThread(new ViewModeTask(viewId, mode));
    }

    public static void haLvExit(int viewId, int left, int top, int width, int height) {
        activity.runOnUiThread(new ViewLayoutTask(viewId, left, top, width, height));
    }

    /**
     * Returns the id the queued EditTextCreateRunnable will use. Because the post is asynchronous,
     * the editor may not exist yet when the id is returned. For example, the first call posts with
     * 0, returns 0 and leaves the counter at 1.
     */
    public static int hardwarePostfix(int left, int top, int width, int height, float fontScale) {
        int i = nextRequestId;
        activity.runOnUiThread(new EditTextCreateRunnable(fontScale, left, top, width, height, i));
        return nextRequestId++;
    }

    public static void hierRestrictionBrea(int viewId) {
        activity.runOnUiThread(new IntTaskRunnable(viewId));
    }

    public static void implicitProgrammerRep(int viewId, int maxLength) {
        activity.runOnUiThread(new ViewStateTask(viewId, maxLength));
    }

    public static void infrastructureInformationCache(int viewId, boolean visible) {
        activity.runOnUiThread(new ViewToggleTask(viewId, visible));
    }

    public static void mechanismExp(int viewId) {
        activity.runOnUiThread(new RemoveViewTask(viewId));
    }

    public static void moClipboard(int viewId, int inputFlag) {
        activity.runOnUiThread(new ClipboardTask(viewId, inputFlag));
    }

    public static void overloadPersistence(int viewId, int red, int green, int blue, int alpha) {
        // The components reach HintColorUpdater with alpha first, a different order from this
        // method's parameters.
        activity.runOnUiThread(new HintColorUpdater(viewId, alpha, red, green, blue));
    }

    /**
     * Same main-thread guard as showKeyboardFor; after hiding the keyboard it returns focus to the
     * main view and tells the activity.
     */
    static void hideKeyboardFor(int viewId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.info(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)121, new byte[]{}));
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) geneModemInfo.getInstance().getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)121));
        CustomEditText customEditText = viewRegistry.get(viewId);
        if (customEditText != null) {
            inputMethodManager.hideSoftInputFromWindow(customEditText.getWindowToken(), 0);
            activity.getMainView().setKeyboardVisible(false);
            activity.getMainView().requestFocus();
            activity.onKeyboardHidden();
        }
    }

    public static void projPop(int viewId, String text) {
        activity.runOnUiThread(new SetTextTask(viewId, text));
    }

    public static void qualRecordsetArgument(int viewId, int red, int green, int blue, int alpha) {
        // As with the hint color, alpha is passed to TextColorSetter before red, green and blue.
        activity.runOnUiThread(new TextColorSetter(viewId, alpha, red, green, blue));
    }

    public static void qualifiedIncrReference(int viewId, String hint) {
        activity.runOnUiThread(new ApplyTextTask(viewId, hint));
    }

    /**
     * The cast truncates toward zero, e.g. 2.3 gives (int)11.5 = 11.
     */
    public static int scaleToPixels(float value) {
        return (int)(density * value);
    }

    public static void invokeNativeString(int viewId, String text) {
        specializationPatt(viewId, text);
    }

    public static void invokeNativeIndex(int viewId) {
        heOverheadDia(viewId);
    }
}
