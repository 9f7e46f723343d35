/*
 * Logs serverUrl after a decoded prefix as a warning, then calls constDireEva.serverSetterGuar
 * with status first and serverUrl second, the reverse of the constructor's order.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

class ServerSetTask implements Runnable {
    final String serverUrl;
    final int status;

    ServerSetTask(String serverUrl, int status) {
        this.serverUrl = serverUrl;
        this.status = status;
    }

    @Override
    public void run() {
        AppLogger.warn(constDireEva.TAG, StringDecoder.decryptSeedFirst((byte) 61,
                new byte[]{},
                new byte[]{}) + serverUrl);
        constDireEva.serverSetterGuar(status, serverUrl);
    }
}
