/*
 * Runnable whose run calls sigChildBord.resumeModules, holding the LauncherActivity it was built
 * with.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.lockOverridePrime.sigChildBord;

class BackgroundInitTask implements Runnable {
    final LauncherActivity service;

    BackgroundInitTask(LauncherActivity service) {
        this.service = service;
    }

    @Override
    public void run() {
        sigChildBord.resumeModules();
    }
}
