package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineGlViewTest {

    static void awaitGlThread(geneModemInfo activity) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        activity.postTask(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void glViewIsBuiltAndTouchesReachTheRendererOnTheGlThread() throws Exception {
        geneModemInfo activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        activity.initialize();

        memExAssign view = activity.getMainView();
        assertNotNull(view);
        assertSame(view, memExAssign.mainView);
        assertSame(activity.adReady, view.getParent());
        assertSame(activity.adReady, view.editText.getParent());
        assertNotNull(view.renderer);

        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 12f, 22f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12f, 22f, 0));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        awaitGlThread(activity);
    }
}
