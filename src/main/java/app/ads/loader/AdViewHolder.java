package app.ads.loader;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;

/**
 * A queued ad that is shown as a view: its SDK payload and, once shown, the frame that holds
 * its close icon.
 */
public class AdViewHolder<T> extends ViewItem {
    private final T payload;
    private FrameLayout container;

    public AdViewHolder(int type, String unit, MaxAd ad, AdAnchor anchor, T payload) {
        super(type, unit, ad, anchor);
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }
}
