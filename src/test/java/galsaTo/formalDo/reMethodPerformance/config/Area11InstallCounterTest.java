package galsaTo.formalDo.reMethodPerformance.config;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import galsaTo.formalDo.reMethodPerformance.distributedPixeOv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Area11InstallCounterTest {

    @Test
    public void firstLoadRecordsTheInstalledVersion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigManager.init(activity, null);
        AppConfig config = ConfigManager.getConfig();
        assertEquals(String.valueOf(distributedPixeOv.getVersionCode()), config.getVersion());
        // the first-run flag store has a hidden name: checkAndClearFlag finds no store
        assertEquals(false, ConfigManager.checkAndClearFlag());
    }
}
