package app.ads.loader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a view that shows one ad of a layout type: the inflated ad view ({@code iconView}),
 * the views that take the ad's clicks ({@code childViews}) and the close icon ({@code contentView})
 * whose click runs {@code clickListener}.
 */
public abstract class AdWidget {
    protected final Context context;
    protected final int layoutType;
    protected String adUnitId;
    protected View iconView;
    protected final List<View> childViews = new ArrayList<>();
    protected View contentView;
    protected View.OnClickListener clickListener;

    protected AdWidget(Context context, int layoutType) {
        this.context = context;
        this.layoutType = layoutType;
    }

    /** The views that take the ad's clicks. */
    public List<View> getChildViews() {
        return childViews;
    }

    /** The ad's time on screen is over. */
    public void onReady() {
    }

    /** The close icon. */
    protected ImageView createIconView(Context context, int size) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return view;
    }

    /** Slot layout of a custom ad (JSON); empty for the built-in layouts. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** What a click on the close icon does. */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Custom (slot) layouts carry their own background colour. */
    protected boolean isBackgroundColorEnabled() {
        return !TextUtils.isEmpty(adUnitId);
    }

    /** The call-to-action button is shown and takes clicks. */
    protected void prepareCallToAction(Button button) {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            button.setClickable(true);
        }
    }

    /** Scale of the close icon and its click area. */
    protected double computeRetryDelay() {
        return 1.0;
    }
}
