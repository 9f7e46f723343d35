package app.ads.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of loaded ads of one ad type. {@code loaded} (counted by {@link AdLoadTask} against
 * {@link BaseAdController#maxQueueSize}) and {@code items} (removed from when an ad is dismissed)
 * are the same list, so a shown ad frees its queue slot.
 */
public class ItemQueues {
    public final List<ViewItem> items = new ArrayList<>();
    public final List<ViewItem> loaded = items;
}
