/*
 * Drives one shared AlertDialog from static state. Each public setter posts a runnable to the
 * activity's UI thread to set the title, message, a button or the text input, or to show the
 * dialog. Results go out through interactsMa.postToDelegate. The builder is created lazily by
 * initDialog, which also discards any input view, and scAssignProperty reads the typed text back.
 * Calls made while interactsMa.getActivity() returns null are dropped without effect.
 */
package galsaTo.formalDo.reMethodPerformance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

public class seriTaskBase {

    /**
     * Holds the EditText made by CreateInputViewRunnable. It is null until one is made and is
     * reset to null by initDialog and by chMacroPostfix(true).
     */
    static View inputView;
    static AlertDialog.Builder dialogBuilder;
    /**
     * initDialog builds a new builder only while this is true and sets it false afterwards.
     */
    static boolean needsDialogInit = true;
    /**
     * Request code that DialogCancelListener2 reports together with the cancel result 2.
     */
    static int dialogRequestCode;

    public static void braGuCandidate(String positiveLabel) {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new MessageDialogTask(positiveLabel));
    }

    public static void literalIntEva(String message) {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new SetMessageTask(message));
    }

    public static void concPost(String title) {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new SetTitleTask(title));
    }

    public static void booleanStack(String text) {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        // Creating the view is posted before the EditTextUpdater. Off the UI thread both tasks
        // queue in that order, and on it both run at once in that order, so the view exists before
        // the updater runs.
        if (inputView == null) {
            createInputView();
        }
        context.runOnUiThread(new EditTextUpdater(text));
    }

    public static void meLoopCom(String negativeLabel) {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new ShowConfirmDialogRunnable(negativeLabel));
    }

    public static void debuggerCo(String neutralLabel) {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new NeutralButtonTask(neutralLabel));
    }

    public static void checkSplitterBra() {
        Activity context = interactsMa.getActivity();
        if (context == null) {
            return;
        }
        context.runOnUiThread(new DialogShowRunnable());
    }

    /**
     * Only a true flag has any effect: the current input view is dropped and a new one is posted
     * for creation, so any text already typed is lost.
     */
    public static void chMacroPostfix(boolean flag) {
        if (true == flag) {
            String tag = seriTaskBase.class.getName();
            AppLogger.warn(tag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + flag);
            inputView = null;
            seriTaskBase.createInputView();
        }
    }

    private static void createInputView() {
        Activity activity = interactsMa.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new CreateInputViewRunnable());
    }

    public static void handBaSta(int requestCode) {
        interactsMa.postToDelegate(new AssignValueTask(requestCode));
    }

    /**
     * Implemented in native code, so calling it before the native library is loaded throws
     * UnsatisfiedLinkError.
     */
    @SuppressLint("NamingConventionWarning")
    static native void invariantsIteCom(int requestCode, int resultCode);

    /**
     * Call this before touching dialogBuilder. The first call builds a non-cancelable builder on
     * the current activity and discards inputView, and later calls return at once.
     */
    static void initDialog() {
        if (!needsDialogInit) {
            return;
        }
        String TAG = seriTaskBase.class.getName();
        AppLogger.warn(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25));
        dialogBuilder = new AlertDialog.Builder(interactsMa.getActivity());
        inputView = null;
        needsDialogInit = false;
        dialogBuilder.setCancelable(false);
    }

    /**
     * Logs both codes and hands them to interactsMa.postToDelegate as a PairLogTask; for example,
     * a cancel arrives here as (dialogRequestCode, 2).
     */
    static void reportResult(int requestCode, int result) {
        String TAG = seriTaskBase.class.getName();
        AppLogger.warn(TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 25) + requestCode
                + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 25, new byte[]{}) + result);
        interactsMa.postToDelegate(new PairLogTask(requestCode, result));
    }

    /**
     * Returns the current input text, or an empty string when no input view exists yet or it has
     * just been reset.
     */
    public static String scAssignProperty() {
        String returnString;
        if (inputView != null) {
            returnString = ((EditText) inputView).getText().toString();
            String tag = seriTaskBase.class.getName();
            AppLogger.warn(tag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 25, new byte[]{}) + returnString);
        } else {
            returnString = "";
        }
        return returnString;
    }

}
