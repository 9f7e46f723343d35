/*
 * Logs serverUrl after a decoded prefix as a warning, then passes status and serverUrl, in that
 * order, to constDireEva.fractalBi.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ServerStatusTask implements Runnable {
    final String serverUrl;
    final int status;

    ServerStatusTask(String serverUrl, int status) {
        this.serverUrl = serverUrl;
        this.status = status;
    }

    @Override
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 61, new byte[]{}) +
                serverUrl);
        constDireEva.fractalBi(status, serverUrl);
    }
}
