/*
 * Runnable that calls sigChildBord.resume(); LauncherActivity.onResume enqueues it when the queue
 * check reports pending work.
 */
package galsaTo.randomItem.infiFu;

import galsaTo.randomItem.lockOverridePrime.sigChildBord;

class ResumeTask implements Runnable {
    final LauncherActivity activity;

    ResumeTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        sigChildBord.resume();
    }
}
