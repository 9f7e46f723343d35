/*
 * Stops sigChildBord first, then calls constDireEva.stubStop; neither call takes arguments.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.lockOverridePrime.sigChildBord;

class ShutdownTask implements Runnable {

    final LauncherActivity activity;

    ShutdownTask(LauncherActivity launcher) {
        activity = launcher;
    }

    @Override
    public void run() {
        sigChildBord.stop();
        constDireEva.stubStop();
    }
}
