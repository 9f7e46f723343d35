package galsaTo.randomItem.infiFu;

import app.core.service.ServiceController;

class ShutdownTask implements Runnable {

    final LauncherActivity activity;

    ShutdownTask(LauncherActivity launcher) {
        activity = launcher;
    }

    @Override
    public void run() {
        ServiceController.stop();
        BillingHelper.stubStop();
    }
}
