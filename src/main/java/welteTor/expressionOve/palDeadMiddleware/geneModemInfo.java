/*
 * In onCreate it loads the engine library, where a failure is only logged, records itself in
 * preloadAllowed, registers with creaTarget, and posts InitTask so that work runs after onCreate
 * returns. initialize builds a frame holding a CustomEditText with the memExAssign GL view added
 * on top, and wires the text field into the view. contentView is null until initialize runs, which
 * is why onResume and onPause check it. queueTask, runTask and postOnActivity all funnel into
 * postTask, and getOverlay and onKeyboardClosed are aliases too.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import galsaTo.formalDo.reMethodPerformance.moCheckedFor.commSlConc;
import galsaTo.randomItem.logging.AppLogger;

// The engine's activity base: loads the engine library, builds the GL view inside a
// RefreshFrameLayout and starts the engine (InitTask).
public class geneModemInfo extends Activity {
    private static final String TAG = "geneModemInfo";

    // The running engine activity
    public static geneModemInfo preloadAllowed;

    /**
     * contentView stays null until initialize has run.
     */
    public memExAssign contentView;
    public RefreshFrameLayout adReady;
    public printStatement printer;
    /**
     * dialogHandler must be non-null before showDialog is called, since that method sends through
     * it directly.
     */
    public DialogHandler dialogHandler;
    public PlayerController ratio;
    public int retryCount;

    static native int instanceSoftwareMes();

    public static Context getInstance() {
        // Returns null until the first onCreate has run.
        return preloadAllowed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the library is missing, onCreate carries on, and later native calls throw
            // UnsatisfiedLinkError.
            System.loadLibrary("engine");
        } catch (UnsatisfiedLinkError e) {
            AppLogger.error(TAG, "engine library: " + e.getMessage());
        }
        preloadAllowed = this;
        creaTarget.settFlexibility(this);
        AppLogger.setAppContext(this);
        // new Handler() binds to this thread's looper, the main one here, so InitTask runs only
        // after onCreate has returned.
        new Handler().post(new InitTask(this));
    }

    // Builds the content: the frame layout holding the engine's GL view
    public void initialize() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.adReady = new RefreshFrameLayout(this);
        this.adReady.setLayoutParams(params);
        // The edit text that takes the soft keyboard's input for the GL view, behind the GL view
        CustomEditText editText = new CustomEditText(this);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added first, so the GL view added later is drawn over it in the FrameLayout.
        this.adReady.addView(editText);
        this.contentView = new memExAssign(this);
        // The renderer is attached before the view joins the frame and before setEditText links
        // the text field.
        this.contentView.setEngineRenderer(new EngineRenderer());
        this.adReady.addView(this.contentView);
        this.contentView.setEditText(editText);
        setContentView(this.adReady);
    }

    // Image picker, camera and crop results
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the framework's handling, every result goes to commSlConc without filtering by
        // request code.
        commSlConc.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.contentView != null) {
            this.contentView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.contentView != null) {
            this.contentView.onPause();
        }
    }

    // Runs the task on the engine's GL thread
    public void postTask(Runnable task) {
        // Every posting alias ends here, so a change to the target thread applies to all of them.
        this.contentView.queueEvent(task);
    }

    public void queueTask(Runnable task) {
        postTask(task);
    }

    public void runTask(Runnable task) {
        postTask(task);
    }

    public void postOnActivity(Runnable task) {
        postTask(task);
    }

    public memExAssign getMainView() {
        return this.contentView;
    }

    public memExAssign getOverlay() {
        return getMainView();
    }

    // After the keyboard closes: hides the system bars again
    public void onKeyboardHidden() {
        // The LAYOUT flags keep the content laid out as if the bars were hidden, so it does not
        // shift. IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again on
        // their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void onKeyboardClosed() {
        onKeyboardHidden();
    }

    public void closeScreen() {
        finish();
    }

    // Shows the engine's alert through the dialog handler
    public void showDialog(String title, String message) {
        // DialogHandler reads the title and message from the StringPair in obj. sendMessage can be
        // called from any thread, and the dialog is shown on the handler's thread.
        Message msg = new Message();
        msg.what = DialogHandler.MSG_SHOW_DIALOG;
        msg.obj = new StringPair(title, message);
        this.dialogHandler.sendMessage(msg);
    }

    public void setKeepScreenOn(boolean keepOn) {
        // runOnUiThread applies the flag at once on the UI thread and posts it otherwise, so calls
        // from the engine through creaTarget are safe to make off the UI thread.
        runOnUiThread(new KeepScreenOnTask(this, keepOn));
    }
}
