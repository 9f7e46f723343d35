/*
 * Deferred load step for one ad type of the owner: it inspects that type's queue of loaded items
 * and, if there is room, either reports progress or fires the ad event. Types 3 to 5 load only
 * into an empty queue; every other type loads while its queue is below the owner's maxQueueSize.
 * Any exception clears the type's flag through setFlag and is logged with the type and attempt.
 */
package app.ads.loader;

import galsaTo.randomItem.logging.AppLogger;

import java.util.Collection;

import codec.StringDecoder;

class AdLoadTask implements Runnable {

    final BaseAdController owner;
    final int type;
    final boolean force;
    final int attempt;
    final String placement;

    AdLoadTask(BaseAdController owner, int type, boolean force, int attempt, String unitId) {
        this.owner = owner;
        this.type = type;
        this.force = force;
        this.attempt = attempt;
        this.placement = unitId;
    }

    @Override
    public void run() {
        try {
            AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 105, new byte[]{}) + this.type);
            // The queue is read at run time, so items loaded between scheduling and execution are
            // counted.
            Collection loaded = this.owner.getQueue(this.type).loaded;

            switch (this.type) {
                // These types only load when nothing is queued
                case 3:  
                case 4:  
                case 5:  {
                    if (loaded.isEmpty()) {
                        // Without force, loading waits for the owner's activityReady; until then
                        // onProgress is reported with the same attempt and type instead of
                        // onAdEvent.
                        if (!this.force && !this.owner.activityReady) {
                            this.owner.onProgress(this.attempt,  this.type);   
                            break;
                        }
                        this.owner.onAdEvent(this.attempt, this.type, this.placement);
                        break;
                    }
                    break;
                }
                default: {
                    // Example: with maxQueueSize 2 and one loaded item, loading proceeds; with two
                    // items it only logs and stops.
                    if (loaded.size() < BaseAdController.maxQueueSize) {
                        AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedMiddle(new byte[]{},(byte) 105, new byte[]{}) + this.type);
                        if (!this.force && !this.owner.activityReady) {
                            this.owner.onProgress(this.attempt, this.type);   
                            break;
                        }
                        this.owner.onAdEvent(this.attempt, this.type, this.placement);  
                        break;
                    }
                    AppLogger.debug(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), this.owner.buildUnitId() + StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}));
                    break;
                }
            }
        }
        catch (Exception e) {
            // Sets the type's flag back to false so a failed run does not leave it set.
            this.owner.setFlag(this.type, false);
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}) + this.type + StringDecoder.decryptSeedFirst((byte) 105, new byte[]{}, new byte[]{}) + this.attempt + "\n" + e.getMessage());
        }
    }
}
