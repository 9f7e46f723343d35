/*
 * Runnable that logs one key and integer value and then stores them in the shared
 * AdHub.networkPriorities map, creating the map when it is still null.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import java.util.HashMap;

import codec.StringDecoder;

class RegisterEntryTask implements Runnable {
    final String key;
    final int value;

    RegisterEntryTask(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                (byte) 100),
                StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {},
                        (byte) 100));
        AppLogger.debug(sigChildBord.logTag3,
                StringDecoder.decryptSeedFirst((byte) 100, new byte[] {},
                        new byte[] {}) + key
                        + StringDecoder.decryptSeedMiddle(new byte[] {},
                                (byte) 100, new byte[] {}) +
                        value);
        // The first task to run allocates the map; later tasks add to that same map.
        if (AdHub.networkPriorities == null) {
            AdHub.networkPriorities = new HashMap<>();
        }
        // A repeated key replaces its earlier value, so running tasks for ("x", 1) and then ("x",
        // 3) leaves 3 under "x".
        AdHub.networkPriorities.put(key, value);
    }
}
