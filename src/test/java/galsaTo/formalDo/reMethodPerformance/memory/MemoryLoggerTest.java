/*
 * Checks MemoryLogger's background monitor, which the app's activity lifecycle callbacks start.
 * Lines placed in pendingRecords get written out. stop clears running and releases logStream, and
 * startMonitoring starts the monitor again.
 */
package galsaTo.formalDo.reMethodPerformance.memory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {

    @Test
    public void monitorFlushesPendingLinesStopsAndRestarts() throws Exception {
        // The pending list is replaced before the activity starts, so the monitor finds one line
        // to flush.
        MemoryLogger.pendingRecords = new ArrayList<>();
        MemoryLogger.pendingRecords.add("line\n");

        // the app's activity lifecycle callbacks start the monitor
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(MemoryLogger.enabled);
        // The flush happens on another thread, so the test polls up to 40 times at 50 ms, about
        // two seconds.
        for (int i = 0; i < 40 && !MemoryLogger.pendingRecords.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(MemoryLogger.pendingRecords.isEmpty());

        MemoryLogger.stop();
        assertFalse(MemoryLogger.running);
        assertTrue(MemoryLogger.logStream == null);

        MemoryLogger.startMonitoring(activity);
        assertTrue(MemoryLogger.running);
        // Stopped again so the monitor does not keep running into later tests.
        MemoryLogger.stop();
    }
}
