/*
 * Checks the engine's service helpers on a freshly built activity after initialize: audio focus,
 * game controller listeners and events, the alert dialog handler, keep-screen-on, finishing the
 * app and the clipboard copy. Engine calls are read from the log captured by EngineStderr after
 * awaitGlThread lets the queued work run. Dialog steps are driven by idling Robolectric's main
 * looper.
 */
package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;

import galsaTo.randomItem.infiFu.EngineStderr;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EngineServicesTest {
    private geneModemInfo activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        activity.initialize();
    }

    /**
     * Wraps InterruptedException in AssertionError so the capture blocks can call it without a try
     * block.
     */
    private void awaitGlThread() {
        try {
            EngineGlViewTest.awaitGlThread(activity);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    // Audio focus: the AudioManager's service name is hidden, so request/abandon stop at
    // getSystemService; focus changes reach the engine on the GL thread and set the audio state.
    @Test
    public void audioFocus() throws Exception {
        assertThrows(NullPointerException.class, () -> FocusHelper.requestFocus(activity));
        FocusChangeListener listener = new FocusChangeListener();
        String engine = EngineStderr.capture(() -> {
            // Loss makes creaTarget inactive and gain makes it active again; the two changes log
            // temporaryEquivalentTag with the a0 values 1 and 0.
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
            awaitGlThread();
            assertFalse(creaTarget.isActive());
            listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            awaitGlThread();
        });
        assertTrue(creaTarget.isActive());
        assertTrue(engine.contains("temporaryEquivalentTag a0=1"));
        assertTrue(engine.contains("temporaryEquivalentTag a0=0"));
    }

    // Game controller: listeners run on notify; button and axis events go to the engine.
    @Test
    public void controllerEvents() throws Exception {
        List<String> ran = new ArrayList<>();
        Runnable listener = () -> ran.add("pad");
        equalityFuNetwork.addListener(listener);
        // The listener runs on the first notify only, because it is removed before the second, so
        // the list ends with one entry.
        equalityFuNetwork.notifyListeners();
        equalityFuNetwork.removeListener(listener);
        equalityFuNetwork.notifyListeners();
        assertEquals(1, ran.size());

        String engine = EngineStderr.capture(() -> {
            equalityFuNetwork.postConcreteSuspend("pad-1", 0);
            equalityFuNetwork.postDefinition("pad-1", 0, 96, true, 1f, false);
            equalityFuNetwork.postStreamPixel("pad-1", 0, 1, 0.5f, true);
            equalityFuNetwork.postExitLiteral("pad-1", 0);
            awaitGlThread();
        });
        // contains matches from the start of each logged call, so only the arguments written here
        // are checked and any later ones are not.
        assertTrue(engine.contains("concreteSuspendFram a0=pad-1 a1=0"));
        assertTrue(engine.contains("definitionCompiler a0=pad-1 a1=0 a2=96 a3=1"));
        assertTrue(engine.contains("streamPixelBus a0=pad-1 a1=0 a2=1 a3=0.5"));
        assertTrue(engine.contains("exitConLiteral a0=pad-1 a1=0"));
    }


    // Alert dialog (title, message; the button label is hidden), keep screen on, finish,
    // clipboard (its service name is hidden, so the copy stops at getSystemService).
    @Test
    public void dialogKeepScreenOnFinishAndClipboard() {
        DialogHandler handler = new DialogHandler(activity);
        // The StringPair holds the title first and the message second, as the assertions below
        // show. The message is queued, so idleMainLooper must run before the dialog exists.
        handler.obtainMessage(DialogHandler.MSG_SHOW_DIALOG, new StringPair("Saved", "Progress saved")).sendToTarget();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Progress saved", shadowOf(dialog).getMessage().toString());
        assertEquals("Saved", shadowOf(dialog).getTitle().toString());
        // Clicking the positive button and idling the looper again dismisses the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        creaTarget.setKeepScreenOn(true);
        // setKeepScreenOn acts on the activity's contentView.
        assertTrue(activity.contentView.getKeepScreenOn());
        assertThrows(NullPointerException.class, () -> new ClipboardCopyTask("CODE-42").run());
        // endApplication finishes the activity.
        creaTarget.endApplication();
        assertTrue(activity.isFinishing());
    }
}
