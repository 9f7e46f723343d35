/*
 * Checks AdCooldown against values set in ConfigStore. With "isRoundCorners" set to false the
 * cooldown always counts as elapsed. With it set to true, "getIdleTimeout" gives the cooldown
 * length in seconds, counted from lastTimestamp.
 */
package galsaTo.randomItem.lockOverridePrime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class AdsCoreCooldownTest {

    @After
    public void tearDown() {
        // The switch and the timestamp are static, so both are reset to keep this test's values
        // out of other tests.
        ConfigStore.putValue("isRoundCorners", "false");
        AdCooldown.lastTimestamp = 0;
    }

    @Test
    public void cooldownHoldsAdsForTheConfiguredSecondsOnlyWhenSwitchedOn() {
        AdCooldown.startCooldown();
        // switched off: always elapsed
        assertTrue(AdCooldown.isCooldownElapsed());

        ConfigStore.putValue("isRoundCorners", "true");
        ConfigStore.putValue("getIdleTimeout", "2");
        assertFalse(AdCooldown.isCooldownElapsed());
        long remaining = AdCooldown.remainingCooldownMillis();
        // With a 2 second timeout just after the start, the time left lies above 1000 ms and at
        // most 2000 ms.
        assertTrue(remaining > 1000 && remaining <= 2000);

        // three seconds later
        AdCooldown.lastTimestamp -= 3000;
        // Moving the start 3000 ms back puts it past the 2 second cooldown, so the time left is
        // about -1000 ms, below zero.
        assertTrue(AdCooldown.isCooldownElapsed());
        assertTrue(AdCooldown.remainingCooldownMillis() < 0);
    }
}
