package app.ads.loader;

import com.applovin.mediation.MaxAd;

/**
 * One loaded ad in a controller queue: its ad type (depth), the position it is shown at, its unit id,
 * network name and placement, the anchor view it is shown in and its show status.
 */
public class ViewItem {

    /** What happened to the item while it was shown. */
    public static class Status {
        boolean shown;
        boolean clicked;

        public void reset() {
            shown = false;
            clicked = false;
        }
    }

    private final int depth;
    private int position;
    private final String url;
    private final String description;
    private final String extra;
    private final Status status = new Status();
    private final MaxAd ad;
    AdAnchor anchor;
    boolean visible;
    /** The SDK object that shows the ad. */
    Object handle;

    public ViewItem(int depth, String url, MaxAd ad, AdAnchor anchor) {
        this.depth = depth;
        this.url = url;
        this.ad = ad;
        this.description = ad == null ? null : ad.getNetworkName();
        this.extra = ad == null ? null : ad.getNetworkPlacement();
        this.anchor = anchor;
    }

    public AdAnchor getAnchor() {
        return anchor;
    }

    public int getDepth() {
        return depth;
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isVisible() {
        return visible;
    }

    public MaxAd getMaxAd() {
        return ad;
    }

    /** Price of the ad in dollars per thousand shows, or -1 when unknown. */
    public double getPrice() {
        return ad == null ? -1 : ad.getRevenue() * 1000.0;
    }

    @Override
    public String toString() {
        return "ViewItem{type=" + depth + ", position=" + position + ", unit=" + url + ", network=" + description + "}";
    }
}
