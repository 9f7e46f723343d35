/*
 * Runnable that logs a message, empties the shared AdHub.networkPriorities map when it is
 * non-null, and then calls sigChildBord.notifyEvent, which runs even when the map is null.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

import java.util.Map;

import codec.StringDecoder;

class CacheClearTask implements Runnable {
    @Override
    public void run() {
        AppLogger.debug(sigChildBord.logTag3, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 101));
        Map<String, Integer> networkPriorities = AdHub.networkPriorities;
        if (networkPriorities != null) {
            networkPriorities.clear();
        }
        sigChildBord.notifyEvent();
    }
}
