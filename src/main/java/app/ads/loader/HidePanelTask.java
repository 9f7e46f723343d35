/*
 * Takes one item that a PendingDismissTask found still visible, strips it from the controller's
 * state, and puts off its final release. The task reaches the controller only through the parent
 * PendingDismissTask. The RemovePanelTask it schedules reads both fields back to call releaseAd on
 * the same item, so those fields must point at the item handled here.
 */
package app.ads.loader;

import android.view.View;

import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.lockOverridePrime.AdHub;

import codec.StringDecoder;

// Removes the item from its queue, hides its anchor, resets its status,
// reports it to the controller and schedules a RemovePanelTask.
class HidePanelTask implements Runnable {

    final PendingDismissTask pendingDismissTask;
    /**
     * The item is shared with the scheduled RemovePanelTask, which releases exactly this object
     * once the delay ends.
     */
    final ViewItem item;

    HidePanelTask(PendingDismissTask parent, ViewItem viewItem) {
        pendingDismissTask = parent;
        item = viewItem;
    }

    @Override
    public void run() {
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 57, new byte[] {}), StringDecoder.decryptSeedFirst((byte) 57, new byte[] {}, new byte[] {}));

        // The queue is looked up by the item's depth; when getQueue returns null the removal is
        // skipped, but hiding, status reset and reporting still go ahead.
        ItemQueues queues = pendingDismissTask.controller.getQueue(item.getDepth());
        if (queues != null) {
            AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 57, new byte[] {}), StringDecoder.decryptSeedFirst((byte) 57, new byte[] {}, new byte[] {}) + item);
            queues.items.remove(item);
        }


        item.getAnchor().setVisibility(View.INVISIBLE);

        item.getStatus().reset();

        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 57, new byte[] {}), StringDecoder.decryptSeedFirst((byte) 57, new byte[] {}, new byte[] {}));
        pendingDismissTask.controller.reportAdEvent(item.getPosition(), item.getDepth(), item.getUrl(), item.getDescription(), item.getExtra());
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 57, new byte[] {}), StringDecoder.decryptSeedFirst((byte) 57, new byte[] {}, new byte[] {}));

        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 57, new byte[] {}), StringDecoder.decryptWithSeed(new byte[] {}, new byte[] {}, (byte) 57) + item.toString());

        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[] {}, (byte) 57, new byte[] {}), StringDecoder.decryptSeedFirst((byte) 57, new byte[] {}, new byte[] {}));
        // The delay is getMaxScale seconds turned into milliseconds and cut to a long, so a scale
        // of 1.5 gives 1500 ms before the item is released.
        AdHub.runOnUiThreadDelayed(new RemovePanelTask(this), (long) (ConfigStore.getMaxScale() * 1000.0F));
    }
}
