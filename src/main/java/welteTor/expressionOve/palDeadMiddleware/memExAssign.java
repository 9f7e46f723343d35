/*
 * Turns Android touch and key events into tasks queued with queueEvent, so they reach the renderer
 * on the GL thread in the order they arrived, and opens or closes the soft keyboard on the
 * engine's request. The constructor stores the view in static mainView and creates the shared
 * TextInputWatcher and KeyboardHandler. As a result, the static openKeyboard and closeKeyboard act
 * on the most recently built view. setEngineRenderer must run before onResume, because
 * GLSurfaceView rejects setRenderMode until a renderer is set. The renderer field is also read by
 * getContentText and onSizeChanged.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

// The engine's GL view: hands touches and keys to its renderer on the GL thread, and opens or
// closes the soft keyboard for the engine's text input.
public class memExAssign extends GLSurfaceView {
    /**
     * Values of Message.what that keyboardHandler tells apart: 2 asks for the keyboard to open and
     * 3 for it to close.
     */
    static final int HANDLER_OPEN_KEYBOARD = 2;
    static final int HANDLER_CLOSE_KEYBOARD = 3;

    /**
     * Holds the last view constructed, so a second view replaces the first as the target of
     * openKeyboard.
     */
    static memExAssign mainView;
    static TextInputWatcher textWatcher;
    private static KeyboardHandler keyboardHandler;

    EngineRenderer renderer;
    EditText editText;
    /**
     * Set from outside through setKeyboardVisible and cleared by onTouchEvent once it has hidden
     * the keyboard.
     */
    private boolean keyboardVisible;
    private boolean overlayEnabled;
    /**
     * When false, only action index 0 and pointer id 0 are forwarded. No shown code changes it
     * from true.
     */
    private boolean multipleTouchEnabled = true;

    public memExAssign(Context context) {
        super(context);
        // GLSurfaceView needs the ES 2.0 context version chosen before setRenderer, which is why
        // it is set in the constructor.
        setEGLContextClientVersion(2);
        // Lets the requestFocus calls below take focus back in touch mode, so key events come to
        // this view.
        setFocusableInTouchMode(true);
        mainView = this;
        textWatcher = new TextInputWatcher(this);
        keyboardHandler = new KeyboardHandler(this);
    }

    public static memExAssign getInstance() {
        return mainView;
    }

    // Called by the engine: opens the soft keyboard on the engine's current text
    public static void openKeyboard() {
        // The message carries the renderer's current text in obj, so keyboardHandler can start the
        // keyboard on that text. It throws if no view was ever constructed, because mainView is
        // then null.
        Message msg = new Message();
        msg.what = HANDLER_OPEN_KEYBOARD;
        msg.obj = mainView.getContentText();
        keyboardHandler.sendMessage(msg);
    }

    // Called by the engine: closes the soft keyboard
    public static void closeKeyboard() {
        Message msg = new Message();
        msg.what = HANDLER_CLOSE_KEYBOARD;
        keyboardHandler.sendMessage(msg);
    }

    /**
     * GLSurfaceView.setRenderer starts the GL thread and may be called only once per view.
     */
    public void setEngineRenderer(EngineRenderer renderer) {
        this.renderer = renderer;
        setRenderer(renderer);
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // Only with an EditText is the watcher hooked to its editor actions and focus pulled back
        // to the GL view.
        if (editText != null && textWatcher != null) {
            editText.setOnEditorActionListener(textWatcher);
            requestFocus();
        }
    }

    public void setKeyboardVisible(boolean visible) {
        this.keyboardVisible = visible;
    }

    // While the input panel is up, keys are not handed to the engine and a touch closes the panel
    public void setOverlayEnabled(boolean enabled) {
        this.overlayEnabled = enabled;
    }

    private String getContentText() {
        return this.renderer.getContentText();
    }

    /**
     * Both text edits run on the GL thread, in order with the touches and keys queued there.
     */
    public void insertText(String text) {
        queueEvent(new InsertTextTask(this, text));
    }

    public void deleteBackward() {
        queueEvent(new DeleteBackwardTask(this));
    }

    @Override
    public void onResume() {
        // super.onResume restarts the GL thread first. Continuous rendering and the resume task
        // follow it.
        super.onResume();
        setRenderMode(RENDERMODE_CONTINUOUSLY);
        queueEvent(new ResumeRunnable(this));
    }

    @Override
    public void onPause() {
        // The release task is queued while the GL thread still runs, and rendering drops to
        // on-demand before the thread pauses.
        queueEvent(new ReleaseTaskRunnable(this));
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        super.onPause();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Skipped in a layout editor and before setEngineRenderer, because the renderer is null
        // then.
        if (!isInEditMode() && this.renderer != null) {
            this.renderer.setScreenWidthAndHeight(w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every pointer is copied into plain arrays first. The queued tasks run later on the GL
        // thread, and Android recycles the MotionEvent after dispatch.
        int count = event.getPointerCount();
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];

        // A touch while the keyboard is up hides it and takes focus back. The touch is still
        // forwarded below.
        if (this.keyboardVisible) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            requestFocus();
            this.keyboardVisible = false;
        }

        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                // While the overlay is up, a new finger only hides it and the event goes no
                // further.
                if (this.overlayEnabled) {
                    audioFeatureIterative.hideCurrent();
                    return true;
                }
                // getActionIndex picks the finger that changed. For example, a second finger going
                // down has index 1, so ids[1], xs[1] and ys[1] are sent.
                int index = event.getActionIndex();
                if (!this.multipleTouchEnabled && index != 0) {
                    break;
                }
                queueEvent(new TouchDownRunnable(this, ids[index], xs[index], ys[index]));
                break;
            }
            case MotionEvent.ACTION_DOWN:
                if (this.overlayEnabled) {
                    audioFeatureIterative.hideCurrent();
                    return true;
                }
                queueEvent(new TouchDownRunnable(this, ids[0], xs[0], ys[0]));
                break;
            // A move reports every pointer at once, so all three arrays are handed over together.
            case MotionEvent.ACTION_MOVE:
                if (this.multipleTouchEnabled) {
                    queueEvent(new PositionUpdateTask(this, ids, xs, ys));
                } else {
                    // In single-touch mode, the loop searches for the pointer whose id is 0, which
                    // may sit at any index, and sends it alone as id 0.
                    for (int i = 0; i < count; i++) {
                        if (ids[i] == 0) {
                            queueEvent(new ValuesApplyTask(this, new int[]{0}, new float[]{xs[i]}, new float[]{ys[i]}));
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // The finger that lifted while others stay down, chosen by its action index as on
                // pointer down.
                int index = event.getActionIndex();
                if (!this.multipleTouchEnabled && index != 0) {
                    break;
                }
                queueEvent(new TouchUpRunnable(this, ids[index], xs[index], ys[index]));
                break;
            }
            case MotionEvent.ACTION_UP:
                // ACTION_UP is the last finger leaving, and it is always at index 0.
                queueEvent(new TouchUpRunnable(this, ids[0], xs[0], ys[0]));
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.multipleTouchEnabled) {
                    queueEvent(new ValuesResetTask(this, ids, xs, ys));
                } else {
                    for (int i = 0; i < count; i++) {
                        if (ids[i] == 0) {
                            queueEvent(new ArrayUpdateTask(this, new int[]{0}, new float[]{xs[i]}, new float[]{ys[i]}));
                            break;
                        }
                    }
                }
                break;
        }
        // Returning true for every action keeps the rest of each gesture coming to this view.
        return true;
    }

    // The keys the engine handles itself
    private static boolean isEngineKey(int keyCode) {
        // Only these keys are queued for the engine. Any other key goes to the default
        // GLSurfaceView handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false while the overlay is up leaves the key to other handlers, for example
        // the activity's Back handling.
        if (this.overlayEnabled) {
            return false;
        }
        if (!isEngineKey(keyCode)) {
            return super.onKeyDown(keyCode, event);
        }
        // Key down and key up queue different task types carrying the same keyCode.
        queueEvent(new IndexDispatchTask(this, keyCode));
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.overlayEnabled) {
            return false;
        }
        if (!isEngineKey(keyCode)) {
            return super.onKeyUp(keyCode, event);
        }
        queueEvent(new IndexRunnable(this, keyCode));
        return true;
    }
}
