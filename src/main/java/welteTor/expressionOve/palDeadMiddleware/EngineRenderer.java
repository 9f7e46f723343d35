/*
 * Forwards every GLSurfaceView callback and input call straight to a static native method, adding
 * only a loop over pointer arrays. The surface size that the engine starts with comes from
 * setScreenWidthAndHeight, which must be called before the surface is created. Several methods are
 * plain pass-throughs under other names: applyValues to updatePositions, updateArrays to
 * resetValues, and flush, release, handleIndex and onIndex to their natives.
 */
package welteTor.expressionOve.palDeadMiddleware;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// The renderer of the engine's GL view (memExAssign): runs on the GL thread and hands
// frames, touches, keys and lifecycle to the engine.
public class EngineRenderer implements GLSurfaceView.Renderer {
    /**
     * Both stay 0 until setScreenWidthAndHeight is called. If onSurfaceCreated runs first,
     * nativeInit receives 0 by 0.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * These natives are bound from the loaded engine library, and calling any of them before it is
     * loaded throws UnsatisfiedLinkError.
     */
    static native void nativeInit(int width, int height);

    static native void nativeRender();

    static native void nativeSurfaceChanged(int width, int height);

    static native void nativeTouchesBegin(int id, float x, float y);

    static native void nativeTouchesEnd(int id, float x, float y);

    static native void nativeTouchesMove(int id, float x, float y);

    static native void nativeTouchesCancel(int id, float x, float y);

    static native boolean nativeKeyEvent(int keyCode, boolean pressed);

    static native void nativeOnPause();

    static native void nativeOnResume();

    static native void nativeInsertText(String text);

    static native void nativeDeleteBackward();

    static native String nativeGetContentText();

    public void setScreenWidthAndHeight(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // This call uses the stored size, not the surface's. onSurfaceChanged reports the actual
        // size afterwards.
        nativeInit(this.screenWidth, this.screenHeight);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        nativeRender();
    }

    public void handleTouchDown(int id, float x, float y) {
        nativeTouchesBegin(id, x, y);
    }

    public void handleTouchUp(int id, float x, float y) {
        nativeTouchesEnd(id, x, y);
    }

    // Moves of all pointers
    public void updatePositions(int[] ids, float[] xs, float[] ys) {
        // ids, xs and ys are parallel arrays read up to ids.length, so each pointer costs one
        // native call; for example, ids {3, 7} makes two calls. Shorter xs or ys arrays throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            nativeTouchesMove(ids[i], xs[i], ys[i]);
        }
    }

    // Move of the first pointer only (multi-touch off)
    public void applyValues(int[] ids, float[] xs, float[] ys) {
        // This forwards every entry of the given arrays, so the caller decides how many pointers
        // are passed.
        updatePositions(ids, xs, ys);
    }

    // Cancel of all pointers
    public void resetValues(int[] ids, float[] xs, float[] ys) {
        // This loop follows the same parallel-array rule as updatePositions, with one cancel per
        // id.
        for (int i = 0; i < ids.length; i++) {
            nativeTouchesCancel(ids[i], xs[i], ys[i]);
        }
    }

    // Cancel of the first pointer only (multi-touch off)
    public void updateArrays(int[] ids, float[] xs, float[] ys) {
        resetValues(ids, xs, ys);
    }

    // Key down
    public void handleIndex(int keyCode) {
        // The boolean that nativeKeyEvent returns is discarded, so callers cannot tell whether the
        // engine handled the key.
        nativeKeyEvent(keyCode, true);
    }

    // Key up
    public void onIndex(int keyCode) {
        nativeKeyEvent(keyCode, false);
    }

    public void handleResume() {
        nativeOnResume();
    }

    // Pause
    public void release() {
        // The only action here is nativeOnPause; nothing is freed on the Java side.
        nativeOnPause();
    }

    public void insertText(String text) {
        nativeInsertText(text);
    }

    // Delete backward
    public void flush() {
        nativeDeleteBackward();
    }

    public String getContentText() {
        // The string comes straight from the engine, with no caching on the Java side.
        return nativeGetContentText();
    }
}
