/*
 * Holds the single AutoFinishTracker, created lazily by class initialization.
 */
package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

class InstanceHolder {
    static final AutoFinishTracker instance = new AutoFinishTracker();

    private InstanceHolder()
    {
    }
}
