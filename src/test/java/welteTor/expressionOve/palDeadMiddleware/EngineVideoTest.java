/*
 * Checks that PlayerController's static calls create an AudioPlayer in the activity's adReady
 * layout, and that they load a file, place, play, pause, seek, stop and remove it. It also checks
 * that the player's events reach the engine log. View work is posted to the main looper, so each
 * group of calls is followed by idleMainLooper before its effects are checked.
 */
package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import galsaTo.randomItem.infiFu.EngineStderr;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class EngineVideoTest {

    // The engine's video statics, as it calls them: create, set a file source, place, play,
    // pause, seek, stop, remove. Events go back to the engine on the GL thread.
    @Test
    public void engineDrivesAVideoView() throws Exception {
        geneModemInfo activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        activity.initialize();
        FrameLayout layout = activity.adReady;
        // Built before the static calls; the reference is not kept.
        new PlayerController(activity, layout);
        String path = File.createTempFile("intro", ".mp4").getAbsolutePath();
        // Gives Robolectric's media player a 5000 ms file with no preparation delay for this path,
        // so setting it as a source succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));

        int id = PlayerController.integrateStPr();
        ShadowLooper.idleMainLooper();
        // Once the looper has run, the new player is the last child added to the layout.
        AudioPlayer player = (AudioPlayer) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(id, player.playerId);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(player)).getFakeSurfaceHolder();
        // The test calls surfaceCreated on each registered callback itself, because the fake
        // holder has no real surface.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        String engine = EngineStderr.capture(() -> {
            PlayerController.schemeInformation(id, 0, path);
            // The rectangle arguments give a width of 330 minus 10, the 320 checked below.
            PlayerController.primitiveRestriction(id, 10, 20, 330, 260);
            PlayerController.suComp(id, true);
            PlayerController.stExportSup(id);
            ShadowLooper.idleMainLooper();
            assertEquals(AudioPlayer.STATE_PLAYING, player.currentState);
            assertTrue(player.mediaPlayer.isPlaying());
            assertEquals(View.VISIBLE, player.getVisibility());
            assertEquals(320, player.getLayoutParams().width);

            PlayerController.subsFun(id);
            PlayerController.infDeviceCompatible(id, 1500);
            ShadowLooper.idleMainLooper();
            assertEquals(AudioPlayer.STATE_PAUSED, player.currentState);
            // The seek to 1500 ms shows in getCurrentPosition while the player is paused.
            assertEquals(1500, player.mediaPlayer.getCurrentPosition());

            PlayerController.dedCache(id);
            ShadowLooper.idleMainLooper();
            // After stopping, the mediaPlayer field is null.
            assertNull(player.mediaPlayer);
            PlayerController.illinoisHardFlush(id);
            ShadowLooper.idleMainLooper();
            assertFalse(player.getParent() == layout);
            awaitGlThread(activity);
        });
        // The three events for this id log the a1 values 0, 1 and 2.
        assertTrue(engine.contains("queueButtonsHy a0=" + id + " a1=0"));
        assertTrue(engine.contains("queueButtonsHy a0=" + id + " a1=1"));
        assertTrue(engine.contains("queueButtonsHy a0=" + id + " a1=2"));
    }

    /**
     * Wraps InterruptedException in AssertionError, as in EngineServicesTest, so it can be used
     * inside the capture block.
     */
    private static void awaitGlThread(geneModemInfo activity) {
        try {
            EngineGlViewTest.awaitGlThread(activity);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
