/*
 * Checks that BridgeConfig returns each value the engine sets. It also checks that resolveCachedId
 * falls back to the device id when the cached id is empty, and that dispatchEvent reaches only a
 * listener registered before the event.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sdk.core.common.identity.DeviceIdUtils;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderBridgeTest {

    // The bridge store keeps what the engine sets, the cached id falls back to the
    // device id, and events reach the registered listener.
    @Test
    public void bridgeStoreKeepsValuesAndDispatchesEvents() {
        BridgeConfig.setUserAgent("ua");
        BridgeConfig.setAppId("app");
        BridgeConfig.setDeviceId("dev");
        BridgeConfig.setBundleKey("bundle");
        assertEquals("ua", BridgeConfig.getUserAgent());
        assertEquals("app", BridgeConfig.getAppId());
        assertEquals("dev", BridgeConfig.getDeviceId());
        assertEquals("bundle", BridgeConfig.getBundleKey());

        // An empty cached id makes resolveCachedId return DeviceIdUtils.getDeviceId(). A non-empty
        // one is returned as set.
        BridgeConfig.setCachedId("");
        assertEquals(DeviceIdUtils.getDeviceId(), BridgeConfig.resolveCachedId());
        BridgeConfig.setCachedId("cached");
        assertEquals("cached", BridgeConfig.resolveCachedId());

        final List<String> events = new ArrayList<>();
        // Dispatched before any listener exists, this event is not delivered later, so the list
        // ends with only the shown event.
        BridgeConfig.dispatchEvent("before", 0, "lost");
        // The listener joins name, code and data with no separator, giving "shown3x".
        BridgeConfig.setListener((name, code, data) -> events.add(name + code + data));
        BridgeConfig.dispatchEvent("shown", 3, "x");
        assertEquals(1, events.size());
        assertEquals("shown3x", events.get(0));
        assertFalse(ActivityReporter.checkAvailable());
    }
}
