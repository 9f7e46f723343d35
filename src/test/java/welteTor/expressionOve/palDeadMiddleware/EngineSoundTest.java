package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class EngineSoundTest {

    // A play asked for before its sound has loaded waits for the load, then plays; a second
    // play of the loaded sound plays at once.
    @Test
    public void loadsAndPlaysASound() throws Exception {
        SoundManager sound = new SoundManager(RuntimeEnvironment.getApplication());
        String path = File.createTempFile("click", ".ogg").getAbsolutePath();
        ShadowSoundPool pool = shadowOf(sound.soundPool);

        int[] stream = new int[1];
        Thread engine = new Thread(() -> stream[0] = sound.playEffect(path, false, 1f, 1f, 1f));
        engine.start();
        while (sound.sounds.size() == 0 && engine.isAlive()) {
            Thread.yield();
        }
        // holding the waiting record keeps the play from giving up before the load is told
        synchronized (sound.sounds.valueAt(0)) {
            pool.notifyPathLoaded(path, true);
        }
        engine.join();

        assertTrue(stream[0] > 0);
        assertEquals(1, pool.getPathPlaybacks(path).size());
        assertEquals(0, sound.sounds.size());

        assertTrue(sound.playEffect(path, true, 0.5f, 0.5f, 1f) > 0);
        assertEquals(2, pool.getPathPlaybacks(path).size());
    }
}
