/*
 * Verifies that launching LauncherActivity loads the install counters, after which ConfigManager's
 * config reports the installed version code as a string. tearDown clears the shared TaskScheduler,
 * which the launcher fills with work.
 */
package galsaTo.formalDo.reMethodPerformance.config;

import static org.junit.Assert.assertEquals;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.infiFu.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallCounterTest {

    @After
    public void tearDown() {
        TaskScheduler.getInstance().clear();
    }

    @Test
    public void firstLoadRecordsTheInstalledVersion() {
        // the launcher's start loads the install counters
        Robolectric.buildActivity(LauncherActivity.class).setup();
        AppConfig config = ConfigManager.getConfig();
        // The version is held as text, so the numeric version code is compared through
        // String.valueOf.
        assertEquals(String.valueOf(LaunchFlags.getVersionCode()), config.getVersion());
        // the first-run flag store has a hidden name: checkAndClearFlag finds no store
        assertEquals(false, ConfigManager.checkAndClearFlag());
    }
}
