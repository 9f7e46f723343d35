package welteTor.expressionOve.palDeadMiddleware;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class printStatement {
    static final String logTag = printStatement.class.getSimpleName();

    private static int nextRequestId = 0;

    static SparseArray<CustomEditText> viewRegistry;

    static geneModemInfo activity;

    private static float density = 5.0F;

    private static native void heOverheadDia(int paramInt);

    private static native void interactsModule(int paramInt1, String paramString, int paramInt2);

    private static native void specializationPatt(int paramInt, String paramString);

    static RefreshFrameLayout editorLayout;

    public printStatement(RefreshFrameLayout paramRefreshFrameLayout) {
        editorLayout = paramRefreshFrameLayout;
        activity = (geneModemInfo)geneModemInfo.getInstance();
        viewRegistry = new SparseArray<>();
    }

    public static void backMe(int paramInt1, int paramInt2) {
        activity.runOnUiThread(new EditTextModeRunnable(paramInt1, paramInt2));
    }

    public static void cursorConnectionCreate(int paramInt1, int paramInt2) {
        activity.runOnUiThread(new CursorConnectRunnable(paramInt1, paramInt2));
    }

    public static void invokeInteraction(int paramInt1, String paramString, int paramInt2) {
        interactsModule(paramInt1, paramString, paramInt2);
    }

    public static void equiChil(int paramInt1, String paramString, float paramFloat) {
        activity.runOnUiThread(new TypefaceUpdateTask(paramInt1, paramString, paramFloat));
    }

    public static void firmwareDocHyp(int paramInt) {
        activity.runOnUiThread(new PrintTask(paramInt));
    }

    static void showKeyboardFor(int paramInt) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.info(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)121));
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager)geneModemInfo.getInstance().getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)121));
        CustomEditText customEditText = viewRegistry.get(paramInt);
        if (customEditText != null) {
            customEditText.requestFocus();
            activity.getMainView().requestLayout();
            inputMethodManager.showSoftInput((View)customEditText, 0);
            activity.getMainView().setKeyboardVisible(true);
        }
    }

    public static void functionConcreteMod(int paramInt1, int paramInt2) {
        activity.runOnUiThread(new ViewModeTask(paramInt1, paramInt2));
    }

    public static void haLvExit(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        activity.runOnUiThread(new ViewLayoutTask(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5));
    }

    public static int hardwarePostfix(int paramInt1, int paramInt2, int paramInt3, int paramInt4, float paramFloat) {
        int i = nextRequestId;
        activity.runOnUiThread(new EditTextCreateRunnable(paramFloat, paramInt1, paramInt2, paramInt3, paramInt4, i));
        return nextRequestId++;
    }

    public static void hierRestrictionBrea(int paramInt) {
        activity.runOnUiThread(new IntTaskRunnable(paramInt));
    }

    public static void implicitProgrammerRep(int paramInt1, int paramInt2) {
        activity.runOnUiThread(new ViewStateTask(paramInt1, paramInt2));
    }

    public static void infrastructureInformationCache(int paramInt, boolean paramBoolean) {
        activity.runOnUiThread(new ViewToggleTask(paramInt, paramBoolean));
    }

    public static void mechanismExp(int paramInt) {
        activity.runOnUiThread(new RemoveViewTask(paramInt));
    }

    public static void moClipboard(int paramInt1, int paramInt2) {
        activity.runOnUiThread(new ClipboardTask(paramInt1, paramInt2));
    }

    public static void overloadPersistence(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        activity.runOnUiThread(new HintColorUpdater(paramInt1, paramInt5, paramInt2, paramInt3, paramInt4));
    }

    static void hideKeyboardFor(int paramInt) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.info(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)121, new byte[]{}));
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) geneModemInfo.getInstance().getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)121));
        CustomEditText customEditText = viewRegistry.get(paramInt);
        if (customEditText != null) {
            inputMethodManager.hideSoftInputFromWindow(customEditText.getWindowToken(), 0);
            activity.getMainView().setKeyboardVisible(false);
            activity.getMainView().requestFocus();
            activity.onKeyboardHidden();
        }
    }

    public static void projPop(int paramInt, String paramString) {
        activity.runOnUiThread(new SetTextTask(paramInt, paramString));
    }

    public static void qualRecordsetArgument(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        activity.runOnUiThread(new TextColorSetter(paramInt1, paramInt5, paramInt2, paramInt3, paramInt4));
    }

    public static void qualifiedIncrReference(int paramInt, String paramString) {
        activity.runOnUiThread(new ApplyTextTask(paramInt, paramString));
    }

    public static int scaleToPixels(float paramFloat) {
        return (int)(density * paramFloat);
    }

    public static void invokeNativeString(int paramInt, String paramString) {
        specializationPatt(paramInt, paramString);
    }

    public static void invokeNativeIndex(int paramInt) {
        heOverheadDia(paramInt);
    }
}
