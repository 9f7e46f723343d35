package galsaTo.randomItem.lockOverridePrime;

import galsaTo.randomItem.logging.AppLogger;

/**
 * Sets the hub's pick mode on the UI thread: the given mode when switched on,
 * otherwise back to the first ready module.
 */
class SwitchModeTask implements Runnable {
    final boolean enabled;
    final int mode;

    SwitchModeTask(boolean enabled, int mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public void run() {
        AdHub.adState = enabled ? RunState.fromMode(mode) : RunState.NONE;
        AppLogger.debug(AdHub.logTag, "mode " + AdHub.adState);
    }
}
