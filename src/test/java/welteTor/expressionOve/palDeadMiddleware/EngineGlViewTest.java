/*
 * Checks that starting the activity builds the GL view memExAssign and its helpers. It also checks
 * that touches, keys and pause/resume reach the engine log captured by EngineStderr, and that a
 * word replaced in the edit box reaches the engine as deletes followed by the new text.
 * awaitGlThread is the barrier that this class and the other test classes use before reading the
 * log.
 */
package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.MotionEvent;

import galsaTo.randomItem.infiFu.EngineStderr;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EngineGlViewTest {

    /**
     * Posts a latch countdown through activity.postTask and waits up to five seconds for it; the
     * assertion fails the test if the countdown never runs. Callers rely on work posted before it
     * having run by then.
     */
    static void awaitGlThread(geneModemInfo activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.postTask(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void engineStartsAndTheGlViewHandsTouchesKeysAndLifecycleToTheEngine() throws Exception {
        ActivityController<geneModemInfo> controller = Robolectric.buildActivity(geneModemInfo.class);
        geneModemInfo activity = controller.setup().get();

        // InitTask, posted by onCreate: content, dialog handler, engine helper, video and edit-box helpers
        memExAssign view = activity.getMainView();
        // The view from getMainView is the same object as the static memExAssign.mainView, and
        // both it and its editText sit in adReady.
        assertSame(view, memExAssign.mainView);
        assertSame(activity.adReady, view.getParent());
        assertSame(activity.adReady, view.editText.getParent());
        assertSame(activity, creaTarget.getActivity());
        assertNotNull(activity.dialogHandler);
        assertNotNull(activity.ratio);
        assertNotNull(activity.printer);

        String engine = EngineStderr.capture(() -> {
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 12f, 22f, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12f, 22f, 0));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            controller.pause().resume();
            try {
                awaitGlThread(activity);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The touch calls log pointer id 0 and coordinates printed with six decimals.
        assertTrue(engine, engine.contains("EngineRenderer.nativeTouchesBegin a0=0 a1=10.000000 a2=20.000000"));
        assertTrue(engine, engine.contains("EngineRenderer.nativeTouchesMove a0=0 a1=12.000000 a2=22.000000"));
        assertTrue(engine, engine.contains("EngineRenderer.nativeTouchesEnd a0=0"));
        // 4 is KeyEvent.KEYCODE_BACK; the down and up events give the a1 values 1 and 0.
        assertTrue(engine, engine.contains("EngineRenderer.nativeKeyEvent a0=4 a1=1"));
        assertTrue(engine, engine.contains("EngineRenderer.nativeKeyEvent a0=4 a1=0"));
        assertTrue(engine, engine.contains("EngineRenderer.nativeOnPause"));
        assertTrue(engine, engine.contains("EngineRenderer.nativeOnResume"));
    }

    @Test
    public void aWordReplacedInTheEditBoxReachesTheEngineAsDeletesThenTheNewText() throws Exception {
        geneModemInfo activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();

        // the keyboard's autocorrect turns "hello" into "help": "lo" goes, "p" comes
        memExAssign.textWatcher.afterTextChanged(new SpannableStringBuilder("hello"));
        awaitGlThread(activity);
        String engine = EngineStderr.capture(() -> {
            memExAssign.textWatcher.afterTextChanged(new SpannableStringBuilder("help"));
            try {
                awaitGlThread(activity);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // "hello" and "help" share "hel", so the two letters "lo" are deleted and "p" is inserted.
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts every match,
        // even one at the very end of the log.
        assertEquals(engine, 2, engine.split("nativeDeleteBackward", -1).length - 1);
        assertTrue(engine, engine.contains("EngineRenderer.nativeInsertText a0=p"));
    }
}
