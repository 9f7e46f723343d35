/*
 * Maps MessageBus ids to the tracker's auto-finish flag: id 10 enables it, 11 disables it, and
 * other ids and all payloads are ignored.
 */
package galsaTo.randomItem.lockOverridePrime.activitylifecycle;

import galsaTo.formalDo.reMethodPerformance.smartDirective.MessageListener;

class ToggleListener implements MessageListener {
    final AutoFinishTracker tracker;

    @Override
    public void onMessage(int id, Object payload)
    {
        if(10 == id){
            tracker.autoFinishEnabled = true;
        } else if (11 == id){
            tracker.autoFinishEnabled = false;
        }
    }

    ToggleListener(AutoFinishTracker finishTracker)
    {
        super();
        tracker = finishTracker;
    }
}
