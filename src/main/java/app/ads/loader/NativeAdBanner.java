package app.ads.loader;

import res.AppResources;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galsaTo.randomItem.resources.DrawableIds;
import galsaTo.randomItem.logging.AppLogger;
import adsdk.common.base.util.DimensionUtils;
import galsaTo.randomItem.resources2.LayoutIds;
import galsaTo.randomItem.resources2.ViewIds;
import adsdk.common.view.ViewHelper;
import adsdk.core.config.display.ScreenMetrics;
import galsaTo.formalDo.reMethodPerformance.remoteconfig.ConfigStore;
import adsdk.stats.event.RecordKeeper;

import codec.StringDecoder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdBanner extends AdWidget {
    private static final String LOG_TAG = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19);
    private static final int ZERO_CODE = 0;
    private static final int ZERO_STATE = 0;
    private static final String SCALE_KEYSEN_PREFIX = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{});
    private static final String DELAY_KEYSEN_PREFIX = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{});
    private static final String BANNER_FLAG_KEYSEN_PREFIX = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19);
    private static final String INTERSTITIAL_FLAG_KEYSEN_PREFIX = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{});
    private static final String NATIVE_AD_DAY_18_PREFIX = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{});
    private static final String RANDOM_QUALITY_INDEX_PREFIX = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{});
    private static final String RANDOM_MARGIN_MULTIPLE_PREFIX = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19);
    private static final String RANDOM_INDEX_KEYSEN_PREFIX = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{});
    private static final String[] SLOT_KEYS = {StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
            StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
            StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
            StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{})};
    private static int cached = -1;
    private static int cachedCloseLeftMargin = -1;
    private static int cachedCloseTopMargin = -1;
    private static Map<String, Integer> marginMap = new HashMap<>();
    JSONObject marginLayout;
    JSONObject[] slotJson;
    AdConfig[] slotLayouts;

    private int x = ZERO_CODE;
    private int y = ZERO_CODE;
    private int width = ZERO_CODE;
    private int height = ZERO_CODE;

    public NativeAdBanner(final Context context, final int layoutType) {
        super(context, layoutType);
        slotJson = new JSONObject[SLOT_KEYS.length];
        slotLayouts = new AdConfig[SLOT_KEYS.length];
    }

    public ViewGroup.LayoutParams buildLayoutParams() {
        ViewGroup.LayoutParams layoutParams = null;
        if ((layoutType == 0 || layoutType == 8 || layoutType == 10) && !TextUtils.isEmpty(this.adUnitId)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + width
                    + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + height
                    + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + x
                    + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + y);
            layoutParams = new FrameLayout.LayoutParams((width + DimensionUtils.dpToPx(context, ZERO_CODE) * 2), (int) (height + DimensionUtils.dpToPx(context, ZERO_CODE) * 1.3));
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.BOTTOM | Gravity.START;
            ((FrameLayout.LayoutParams) layoutParams).setMarginEnd(ZERO_CODE);
            ((FrameLayout.LayoutParams) layoutParams).setMarginStart(x - DimensionUtils.dpToPx(context, ZERO_CODE));
            ((FrameLayout.LayoutParams) layoutParams).topMargin = ZERO_CODE;
            ((FrameLayout.LayoutParams) layoutParams).bottomMargin = y - DimensionUtils.dpToPx(context, ZERO_CODE);
        } else {
            layoutParams = new FrameLayout.LayoutParams(-1, -1);
        }
        return layoutParams;
    }

    @Override
    public List<View> getChildViews() {
        return this.childViews;
    }

    @Override
    public void onReady() {
        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
        if (iconView != null) {
            iconView.setVisibility(View.INVISIBLE);
        }
    }

    public View createView(Context context, AdViewHolder<NativeAdHolder> holder) {
        if (!TextUtils.isEmpty(adUnitId)) {
            iconView = new RelativeLayout(context);
        } else if (iconView == null) {
            boolean bannerFlagOn = ConfigStore.isAutoPlayEnabled();
            String bannerFlag = ConfigStore.getRemoteOrFlag(BANNER_FLAG_KEYSEN_PREFIX + holder.getPosition(), context);
            if (!TextUtils.isEmpty(bannerFlag)) {
                bannerFlagOn = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}).equals(bannerFlag);
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + bannerFlagOn);
            }
            boolean interstitialFlagOn = ConfigStore.isLoggingOn();
            String interstitialFlag = ConfigStore.getRemoteOrFlag(INTERSTITIAL_FLAG_KEYSEN_PREFIX + holder.getPosition(), context);
            if (!TextUtils.isEmpty(interstitialFlag)) {
                interstitialFlagOn = !StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}).equals(interstitialFlag);
                AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + interstitialFlagOn);
            }
            int layoutId;
            if (this.layoutType == 0 || this.layoutType == 8 || this.layoutType == 10) {
                AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                layoutId = LayoutIds.layoutFooter;
            } else if (this.layoutType == 2 || this.layoutType == 6 || this.layoutType == 7 || this.layoutType == 9) {
                if (bannerFlagOn) {
                    if (interstitialFlagOn) {
                        layoutId = LayoutIds.layoutHeader;
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                    } else {
                        layoutId = LayoutIds.layoutDialog;
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                    }
                } else {
                    if (interstitialFlagOn) {
                        layoutId = LayoutIds.layoutItem;
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                    } else {
                        layoutId = LayoutIds.layoutPanel;
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                    }
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
            } else if (this.layoutType == 1) {
                layoutId = LayoutIds.layoutRow;
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
            } else if (this.layoutType == 3) {
                layoutId = LayoutIds.layoutActivity;
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
            } else {
                layoutId = LayoutIds.layoutFooter;
                AppLogger.trace(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + layoutType);
            }
            iconView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        if (iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        return iconView;
    }

    private void fillAdLayout(View view, AdViewHolder<NativeAdHolder> adViewHolder) {
        MaxAd nativeAd = adViewHolder.getPayload().getAd();
        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + nativeAd.getNativeAd().getTitle());
        childViews.clear();
        RelativeLayout relativeLayout = view.findViewById(ViewIds.viewDivider);
        LinearLayout linearLayout = view.findViewById(ViewIds.textSubtitle);
        TextView mainTextView = view.findViewById(ViewIds.imageLogo);
        TextView titleTextView = view.findViewById(ViewIds.buttonConfirm);
        Button callToActionButton = view.findViewById(ViewIds.textDescription);
        TextView sponsoredTextView = view.findViewById(ViewIds.buttonCancel);
        FrameLayout frameLayout = view.findViewById(ViewIds.mediaContainer);
        FrameLayout iconFrameLayout = view.findViewById(ViewIds.buttonRetry);
        View ratingContainer = view.findViewById(ViewIds.labelDuration);
        TextView ratingTextView = view.findViewById(ViewIds.viewCounter);
        TextView appPriceTextView = view.findViewById(ViewIds.labelPrice);
        appPriceTextView.setText(Html.fromHtml(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})));
        List<View> clickableViews = new ArrayList<>();
        appPriceTextView.setVisibility(View.GONE);
        clickableViews.add(callToActionButton);
        callToActionButton.startAnimation((ScaleAnimation) AnimationUtils.loadAnimation(context, AppResources.anim.buttonScale));
        titleTextView.setText("");
        callToActionButton.setText("");
        sponsoredTextView.setText("");
        frameLayout.removeAllViews();
        iconFrameLayout.removeAllViews();
        appPriceTextView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        callToActionButton.setVisibility(View.VISIBLE);
        iconFrameLayout.setVisibility(View.INVISIBLE);
        ratingContainer.setVisibility(View.INVISIBLE);
        sponsoredTextView.setVisibility(View.INVISIBLE);
        View adViewIcon = nativeAd.getNativeAd().getIconView();
        View adViewMedia = nativeAd.getNativeAd().getMediaView();
        ImageView adImageView = new ImageView(context);
        if (adViewIcon == null) {
            iconFrameLayout.addView(adImageView);
            if (nativeAd.getNativeAd().getIcon() != null) {
                adImageView.setImageDrawable(nativeAd.getNativeAd().getIcon().getDrawable());
            }
        } else {
            iconFrameLayout.addView(adViewIcon);
        }
        if (adViewMedia != null) {
            if (adViewMedia.getParent() != null) {
                ((ViewGroup) adViewMedia.getParent()).removeView(adViewMedia);
            }
            frameLayout.addView(adViewMedia, new FrameLayout.LayoutParams(-1, -1));
        } else {
            if (nativeAd.getNativeAd().getMainImage() == null) {
                AppLogger.trace(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                RecordKeeper.record(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
            } else {
                ImageView mediaImageView = new ImageView(context);
                mediaImageView.setImageDrawable(nativeAd.getNativeAd().getMainImage().getDrawable());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                mediaImageView.setLayoutParams(layoutParams);
                frameLayout.addView(mediaImageView, layoutParams);
                childViews.add(mediaImageView);
            }
        }
        mainTextView.setText(nativeAd.getNativeAd().getTitle());
        titleTextView.setText(TextUtils.isEmpty(nativeAd.getNativeAd().getBody()) ? nativeAd.getNativeAd().getTitle() : nativeAd.getNativeAd().getBody());
        callToActionButton.setText(!TextUtils.isEmpty(nativeAd.getNativeAd().getCallToAction()) ? nativeAd.getNativeAd().getCallToAction()
                : StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
        childViews.add(callToActionButton);
        childViews.add(relativeLayout);
        scheduleRefresh(nativeAd.getNetworkPlacement(), adViewHolder);
    }

    public void renderAd(View view, AdViewHolder<NativeAdHolder> holder) {
        if (!TextUtils.isEmpty(adUnitId)) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + adUnitId);
            AppLogger.debug(LOG_TAG, BaseAdController.getTypeName(layoutType)
                    + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})
                    + holder.getPayload().getAd().getNetworkName());
            buildCustomLayout(holder);
        } else {
            switch (layoutType) {
                case 1:
                    fillSimpleLayout(view, holder.getPayload().getAd());
                    break;
                case 2:
                case 6:
                case 7:
                case 9:
                    fillAdLayout(view, holder);
                    break;
                case 0:
                case 8:
                case 10:
                    fillNativeLayout(holder.getPayload().getAd());
                    break;
                case 3:
                    fillMediaLayout(view, holder.getPayload().getAd());
                    break;
                default:
                    AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + layoutType);
                    break;
            }
        }
        if (iconView == null) {
            return;
        }
        if (holder.getPayload().getNativeLoader() != null && holder.getPayload().getAd() != null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + layoutType);
            MaxNativeAdView maxNativeAdView = new MaxNativeAdView(createBinder(iconView), iconView.getContext());
            maxNativeAdView.setClipChildren(false);
            holder.getAnchor().addView(maxNativeAdView, buildLayoutParams());
            holder.getAnchor().setClipChildren(false);
            holder.getPayload().getNativeLoader().render(maxNativeAdView, holder.getPayload().getAd());
            if (holder.getAnchor() != null && holder.getAnchor().getParent() != null) {
                ((ViewGroup) holder.getAnchor().getParent()).setClipChildren(false);
            } else {
                AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
            }
        }
    }

    private void fillSimpleLayout(View view, MaxAd nativeAd) {
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}),
                StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + nativeAd.getNetworkName());
        if (isBackgroundColorEnabled()) {
            view.setBackgroundColor(Color.parseColor(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{})));
        }
        childViews.clear();
        TextView textView = (TextView) view.findViewById(ViewIds.imageLogo);
        Button button = (Button) view.findViewById(ViewIds.textDescription);
        View frameLayout = (FrameLayout) view.findViewById(ViewIds.dialogRoot);
        FrameLayout iconFrameLayout = (FrameLayout) view.findViewById(ViewIds.buttonRetry);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.buttonRestore);
        childViews.add(frameLayout);
        textView.setText("");
        iconFrameLayout.removeAllViews();
        imageView.setImageDrawable(null);
        button.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        iconFrameLayout.setVisibility(View.INVISIBLE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        frameLayout.setOnClickListener(new ButtonClickListener(this, button));

        View adViewIcon = nativeAd.getNativeAd().getIconView();
        ImageView adImageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.START;
        if (adViewIcon == null) {
            iconFrameLayout.addView(adImageView, layoutParams);
            if (nativeAd.getNativeAd().getIcon() != null) {
                adImageView.setImageDrawable(nativeAd.getNativeAd().getIcon().getDrawable());
            }
            childViews.add(adImageView);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
        } else {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
            iconFrameLayout.addView(adViewIcon, layoutParams);
        }
        textView.setText(nativeAd.getNativeAd().getTitle());
        childViews.add(textView);
    }

    protected ImageView createCornerIcon(Context context, int size) {
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(DrawableIds.ICON_DEFAULT);
        int padding = DimensionUtils.dpToPx(context, 2.0F);
        iconView.setPadding(padding, padding, padding, padding);
        iconView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return iconView;
    }

    private void fillMediaLayout(View view, MaxAd nativeAd) {
        childViews.clear();
        TextView adTitleTextView = (TextView) view.findViewById(ViewIds.imageLogo);
        TextView adBodyTextView = (TextView) view.findViewById(ViewIds.buttonConfirm);
        Button adCallToActionButton = (Button) view.findViewById(ViewIds.textDescription);
        TextView sponsoredTextView = (TextView) view.findViewById(ViewIds.buttonCancel);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(ViewIds.dialogRoot);
        ImageView adImageView = (ImageView) view.findViewById(ViewIds.buttonRestore);
        adTitleTextView.setText("");
        adBodyTextView.setText("");
        adCallToActionButton.setText("");
        sponsoredTextView.setText("");
        adTitleTextView.setText("");
        frameLayout.removeAllViews();
        View adViewIcon = nativeAd.getNativeAd().getMediaView();
        prepareCallToAction(adCallToActionButton);
        boolean showCloseIcon = ConfigStore.isSearchEnabled() && !ConfigStore.isLinkOpen();
        if (showCloseIcon) {
            if (contentView == null) {
                int iconSize = DimensionUtils.dpToPx(context, 22.0F);
                contentView = createIconView(context, iconSize);
            }
            if (clickListener != null) {
                contentView.setOnClickListener(clickListener);
            }
            FrameLayout frameLayoutClose = iconView.findViewById(ViewIds.buttonClose);
            ViewHelper.hideView(frameLayoutClose, contentView);
        }
        adTitleTextView.setVisibility(View.VISIBLE);
        adBodyTextView.setVisibility(View.VISIBLE);
        adCallToActionButton.setVisibility(View.VISIBLE);
        adImageView.setVisibility(View.VISIBLE);
        if (adViewIcon != null) {
            if (adViewIcon.getParent() != null) {
                ((ViewGroup) adViewIcon.getParent()).removeView(adViewIcon);
            }
            frameLayout.addView(adViewIcon, new FrameLayout.LayoutParams(-1, -1));
        } else {
            ImageView mediaImageView = new ImageView(context);
            mediaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (nativeAd.getNativeAd().getMainImage() != null)
                mediaImageView.setImageDrawable(nativeAd.getNativeAd().getMainImage().getDrawable());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            mediaImageView.setLayoutParams(layoutParams);
            frameLayout.addView(mediaImageView, layoutParams);
            childViews.add(mediaImageView);
        }
        if (nativeAd.getNativeAd().getIcon() != null)
            adImageView.setImageDrawable(nativeAd.getNativeAd().getIcon().getDrawable());
        adTitleTextView.setText(nativeAd.getNativeAd().getTitle());
        adBodyTextView.setText(nativeAd.getNativeAd().getBody());
        adCallToActionButton.setText(nativeAd.getNativeAd().getCallToAction());
        if (!TextUtils.isEmpty(nativeAd.getNetworkName())) {
            sponsoredTextView.setText(nativeAd.getNetworkName() != null ? nativeAd.getNetworkName() : "");
            sponsoredTextView.setVisibility(View.VISIBLE);
        } else {
            sponsoredTextView.setVisibility(View.GONE);
        }
        childViews.add(adTitleTextView);
        childViews.add(adBodyTextView);
        childViews.add(adCallToActionButton);
    }

    private void fillNativeLayout(MaxAd nativeAd) {
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}),
                StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + nativeAd.getNetworkName());
        List<View> clickableViews = new ArrayList<>();
        childViews.clear();
        TextView adTitleTextView = iconView.findViewById(ViewIds.imageLogo);
        TextView adBodyTextView = iconView.findViewById(ViewIds.buttonConfirm);
        Button adCallToActionButton = iconView.findViewById(ViewIds.textDescription);
        TextView sponsoredTextView = iconView.findViewById(ViewIds.buttonCancel);
        FrameLayout frameLayout = iconView.findViewById(ViewIds.dialogRoot);
        FrameLayout iconFrameLayout = iconView.findViewById(ViewIds.buttonRetry);
        View ratingContainer = iconView.findViewById(ViewIds.labelDuration);
        TextView ratingTextView = iconView.findViewById(ViewIds.labelPrice);
        ratingTextView.setText(Html.fromHtml(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})));
        ratingTextView.setVisibility(View.GONE);
        clickableViews.add(adCallToActionButton);
        adTitleTextView.setText("");
        adBodyTextView.setText("");
        adCallToActionButton.setText("");
        sponsoredTextView.setText("");
        frameLayout.removeAllViews();
        iconFrameLayout.removeAllViews();
        adTitleTextView.setVisibility(View.VISIBLE);
        adCallToActionButton.setVisibility(View.VISIBLE);
        iconFrameLayout.setVisibility(View.VISIBLE);
        ratingContainer.setVisibility(View.VISIBLE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        View adViewIcon = nativeAd.getNativeAd().getIconView();
        View adViewMedia = nativeAd.getNativeAd().getMediaView();
        ImageView adImageView = new ImageView(context);
        if (adViewIcon == null) {
            iconFrameLayout.addView(adImageView);
            if (nativeAd.getNativeAd().getIcon() != null) {
                adImageView.setImageDrawable(nativeAd.getNativeAd().getIcon().getDrawable());
            }
            childViews.add(adImageView);
        } else {
            iconFrameLayout.addView(adViewIcon);
        }
        if (adViewMedia != null) {
            if (adViewMedia.getParent() != null) {
                ((ViewGroup) adViewMedia.getParent()).removeView(adViewMedia);
            }
            frameLayout.addView(adViewMedia, new FrameLayout.LayoutParams(-1, -1));
        } else {
            if (nativeAd.getNativeAd().getMainImage() == null) {
                AppLogger.trace(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                RecordKeeper.record(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
            } else {
                ImageView mediaImageView = new ImageView(context);
                mediaImageView.setImageDrawable(nativeAd.getNativeAd().getMainImage().getDrawable());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                mediaImageView.setLayoutParams(layoutParams);
                frameLayout.addView(mediaImageView, layoutParams);
                childViews.add(mediaImageView);
            }
        }
        adTitleTextView.setText(nativeAd.getNativeAd().getTitle());
        adBodyTextView.setText(nativeAd.getNativeAd().getBody());
        AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}),
                StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + nativeAd.getNativeAd().getTitle());
        if (!TextUtils.isEmpty(nativeAd.getNativeAd().getTitle())) {
            adCallToActionButton.setVisibility(View.VISIBLE);
            adCallToActionButton.setText(nativeAd.getNativeAd().getCallToAction());
        } else {
            adCallToActionButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nativeAd.getNetworkName())) {
            sponsoredTextView.setText(nativeAd.getNetworkName() != null ? nativeAd.getNetworkName() : "");
            sponsoredTextView.setVisibility(View.VISIBLE);
        } else {
            sponsoredTextView.setVisibility(View.GONE);
        }
        childViews.add(adTitleTextView);
        if (contentView == null) {
            int iconSize = DimensionUtils.dpToPx(context, 22.0F);
            contentView = createIconView(context, iconSize);
        }
        if (clickListener != null) {
            contentView.setOnClickListener(clickListener);
        }
        ViewHelper.hideView(frameLayout, contentView);
    }

    /**
     * Builds the decorated ad once the configured delay (or the default timeout) has passed.
     */
    private void scheduleRefresh(final String positionId, final AdViewHolder<NativeAdHolder> holder) {
        long refreshTime = ConfigStore.getTimeoutMillis();
        long timer = ConfigStore.getInt(DELAY_KEYSEN_PREFIX + positionId, ZERO_CODE, this.context);
        if (timer > 0) {
            refreshTime = timer * 1000;
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + refreshTime);
        }
        ViewHelper.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                buildDecoratedAd(positionId, holder);
            }
        }, refreshTime);
    }

    public MaxNativeAdViewBinder createBinder(View nativeAdView) {
        return new MaxNativeAdViewBinder.Builder(nativeAdView)
                .setTitleTextViewId(ViewIds.imageLogo)
                .setBodyTextViewId(ViewIds.buttonConfirm)
                .setAdvertiserTextViewId(ViewIds.labelPrice)
                .setIconImageViewId(ViewIds.buttonRestore)
                .setMediaContentViewGroupId(ViewIds.mediaContainer)
                .setOptionsContentViewGroupId(ViewIds.layoutContainer)
                .setCallToActionButtonId(ViewIds.textDescription)
                .build();
    }

    /**
     * Lays out the ad views from the slot positions parsed in {@link #setAdUnitId(String)}.
     */
    private void buildCustomLayout(final AdViewHolder<NativeAdHolder> holder) {
        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})
                + holder.getPayload().getAd().getNativeAd().getTitle());
        childViews.clear();
        ((ViewGroup) iconView).removeAllViews();
        ((ViewGroup) iconView).setClipChildren(false);
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        relativeLayout.setClipChildren(false);
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setId(ViewIds.layoutContainer);
        linearLayout.setVisibility(View.INVISIBLE);
        relativeLayout.addView(linearLayout);
        ((ViewGroup) iconView).addView(relativeLayout, new RelativeLayout.LayoutParams(-1, -1));

        FrameLayout frameLayout = null;
        if (slotLayouts[0] != null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + slotLayouts[0].toString());
            frameLayout = new FrameLayout(this.context);
            frameLayout.setId(ViewIds.mediaContainer);
            View adViewMedia = holder.getPayload().getAd().getNativeAd().getMediaView();
            RelativeLayout.LayoutParams frameLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            frameLayoutParams.width = slotLayouts[0].width;
            frameLayoutParams.height = slotLayouts[0].height;
            frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            frameLayoutParams.bottomMargin = slotLayouts[0].y + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.y;
            frameLayoutParams.setMarginStart(slotLayouts[0].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.x);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{})
                    + (slotLayouts[0].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.x));
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + frameLayoutParams.bottomMargin);
            frameLayoutParams.setMarginEnd(ZERO_CODE);
            frameLayoutParams.topMargin = ZERO_CODE;
            relativeLayout.addView(frameLayout, frameLayoutParams);
            if (adViewMedia != null) {
                if (adViewMedia.getParent() != null) {
                    ((ViewGroup) adViewMedia.getParent()).removeView(adViewMedia);
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + adViewMedia.toString());
                frameLayout.addView(adViewMedia, new FrameLayout.LayoutParams(-1, -1));
            } else {
                if (holder.getPayload().getAd().getNativeAd().getMainImage() == null) {
                    AppLogger.trace(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                    RecordKeeper.record(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
                            StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                } else {
                    ImageView mediaImageView = new ImageView(this.context);
                    mediaImageView.setImageDrawable(holder.getPayload().getAd().getNativeAd().getMainImage().getDrawable());
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    mediaImageView.setLayoutParams(layoutParams);
                    frameLayout.addView(mediaImageView, layoutParams);
                    childViews.add(mediaImageView);
                }
            }
        }
        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
        ImageView adCloseImageView = new ImageView(this.context);
        FrameLayout.LayoutParams closelayoutParams = new FrameLayout.LayoutParams(DimensionUtils.dpToPx(this.context, 48.0F), DimensionUtils.dpToPx(this.context, 20.0F));
        adCloseImageView.setLayoutParams(closelayoutParams);
        adCloseImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        closelayoutParams.gravity = Gravity.BOTTOM;
        closelayoutParams.setMarginStart(DimensionUtils.dpToPx(this.context, ZERO_CODE));
        closelayoutParams.topMargin = DimensionUtils.dpToPx(this.context, ZERO_CODE);
        adCloseImageView.setImageDrawable(this.context.getDrawable(galsaTo.randomItem.resources2.DrawableIds.iconBackground));
        FrameLayout logoFrameLayout = new FrameLayout(this.context);
        if (slotLayouts[1] != null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + slotLayouts[1].toString());
            RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            logoLayoutParams.width = slotLayouts[1].width;
            logoLayoutParams.height = slotLayouts[1].height;
            logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            logoLayoutParams.setMarginStart(slotLayouts[1].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.x);
            logoLayoutParams.topMargin = ZERO_CODE;
            logoLayoutParams.setMarginEnd(ZERO_CODE);
            logoLayoutParams.bottomMargin = slotLayouts[1].y + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.y;
            relativeLayout.addView(logoFrameLayout, logoLayoutParams);
            View adLogoView = holder.getPayload().getAd().getNativeAd().getIconView();
            ImageView adLogoImageView = new ImageView(this.context);
            if (adLogoView == null && holder.getPayload().getAd().getNativeAd().getIcon() != null && holder.getPayload().getAd().getNativeAd().getIcon().getDrawable() != null) {
                logoFrameLayout.addView(adLogoImageView);
                adLogoImageView.setImageDrawable(holder.getPayload().getAd().getNativeAd().getIcon().getDrawable());
                childViews.add(adLogoImageView);
            } else if (adLogoView != null) {
                adLogoView.setId(ViewIds.buttonRestore);
                logoFrameLayout.addView(adLogoView);
            }
        }
        if (slotLayouts[2] != null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + slotLayouts[2]);
            TextView titleTextView = new TextView(this.context);
            titleTextView.setText(holder.getPayload().getAd().getNativeAd().getTitle());
            titleTextView.setTextColor(Color.parseColor(slotLayouts[2].textColor));
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, slotLayouts[2].height);
            titleTextView.setSingleLine();
            titleTextView.setGravity(Gravity.START);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
            titleTextView.setIncludeFontPadding(false);
            titleTextView.setWidth(slotLayouts[2].width);
            titleTextView.setId(ViewIds.imageLogo);
            titleTextView.setHeight((int) (slotLayouts[2].height * 1.2));
            RelativeLayout.LayoutParams titleTextViewLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
            titleTextViewLayoutParams.width = slotLayouts[2].width;
            titleTextViewLayoutParams.height = (int) (slotLayouts[2].height * 1.2);
            titleTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            titleTextViewLayoutParams.setMarginStart(slotLayouts[2].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.x);
            titleTextViewLayoutParams.topMargin = ZERO_CODE;
            titleTextViewLayoutParams.setMarginEnd(ZERO_CODE);
            titleTextViewLayoutParams.bottomMargin = (int) ((slotLayouts[2].y + DimensionUtils.dpToPx(this.context, ZERO_CODE)) - (slotLayouts[2].height * 0.1) - this.y);
            relativeLayout.addView(titleTextView, titleTextViewLayoutParams);
        }
        if (slotLayouts[3] != null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + this.slotLayouts[3]);
            TextView bodyTextView = new TextView(this.context);
            bodyTextView.setText(holder.getPayload().getAd().getNativeAd().getBody());
            bodyTextView.setTextColor(Color.parseColor(slotLayouts[3].textColor));
            bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, slotLayouts[3].height);
            bodyTextView.setSingleLine();
            bodyTextView.setGravity(Gravity.START);
            bodyTextView.setEllipsize(TextUtils.TruncateAt.END);
            bodyTextView.setIncludeFontPadding(false);
            bodyTextView.setId(ViewIds.buttonConfirm);
            bodyTextView.setWidth(slotLayouts[3].width);
            bodyTextView.setHeight((int) (slotLayouts[3].height * 1.2));
            RelativeLayout.LayoutParams bodyParams = new RelativeLayout.LayoutParams(-2, -2);
            bodyParams.width = slotLayouts[3].width;
            bodyParams.height = (int) (slotLayouts[3].height * 1.2);
            bodyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bodyParams.setMarginStart(slotLayouts[3].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.x);
            bodyParams.topMargin = ZERO_CODE;
            bodyParams.setMarginEnd(ZERO_CODE);
            bodyParams.bottomMargin = (int) ((slotLayouts[3].y + DimensionUtils.dpToPx(this.context, ZERO_CODE)) - (slotLayouts[3].height * 0.1) - this.y);
            relativeLayout.addView(bodyTextView, bodyParams);
        }
        if (slotLayouts[4] != null) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + this.slotLayouts[4]);
            Button adButton = new Button(this.context);
            adButton.setText(TextUtils.isEmpty(holder.getPayload().getAd().getNativeAd().getCallToAction())
                    ? StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})
                    : holder.getPayload().getAd().getNativeAd().getCallToAction());
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(this.slotLayouts[4].backgroundColor));
            gradientDrawable.setCornerRadius(25.0F);
            adButton.setBackground(gradientDrawable);
            adButton.setTextColor(Color.parseColor(this.slotLayouts[4].textColor));
            adButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, slotLayouts[4].height / 2);
            adButton.setSingleLine();
            adButton.setEllipsize(TextUtils.TruncateAt.END);
            adButton.setGravity(Gravity.CENTER);
            adButton.setHeight(this.slotLayouts[4].height);
            adButton.setWidth(this.slotLayouts[4].width);
            adButton.setId(ViewIds.textDescription);
            RelativeLayout.LayoutParams adButtonParams = new RelativeLayout.LayoutParams(-2, -2);
            adButtonParams.width = this.slotLayouts[4].width;
            adButtonParams.height = this.slotLayouts[4].height;
            adButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adButtonParams.setMargins(this.slotLayouts[4].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.x, ZERO_CODE, ZERO_CODE,
                    this.slotLayouts[4].y + DimensionUtils.dpToPx(this.context, ZERO_CODE) - this.y);
            relativeLayout.addView(adButton, adButtonParams);
            childViews.add(adButton);
        }
        relativeLayout.addView(adCloseImageView, closelayoutParams);
        adCloseImageView.post(new AdVisibilityCheckTask(this, adCloseImageView, logoFrameLayout, relativeLayout));
        int iconSize = DimensionUtils.dpToPx(this.context, ConfigStore.getVolumeLevel() * 22.0F);
        int textWidth = 0, textHeight = 0, marginLeft = 0, marginBottom = 0;
        int slotLeft = 0, slotBottom = 0;
        if (slotLayouts[0] != null) {
            textWidth = slotLayouts[0].width;
            slotBottom = slotLayouts[0].y;
            textHeight = slotLayouts[0].height + slotBottom - this.y;
            slotLeft = slotLayouts[0].x;
            marginBottom = this.y + 1;
            marginLeft = this.x + 1;
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + slotLayouts[0].x);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + slotLayouts[0].y);
        }
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
        if (slotLayouts[5] != null) {
            textWidth = slotLayouts[5].width;
            textHeight = slotLayouts[5].height;
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + slotLeft);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + slotLayouts[5].x);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + slotBottom);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + slotLayouts[5].y);
            marginBottom = slotLayouts[5].y + DimensionUtils.dpToPx(this.context, ZERO_CODE) + 1;
            marginLeft = slotLayouts[5].x + DimensionUtils.dpToPx(this.context, ZERO_CODE) + 1;
        }

        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + textWidth
                + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + textHeight
                + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + marginLeft
                + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + marginBottom);

        FrameLayout closeArea = new FrameLayout(this.context);
        closeArea.setClipChildren(false);
        logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + textWidth
                + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + textHeight
                + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + marginLeft
                + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + marginBottom);
        String offsetLabel = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19);
        float iconSizeF = iconSize;
        float verticalIconOffset = ConfigStore.getVerticalIconFactor() * iconSizeF;
        String sizeLabel = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{});
        float textHeightF = textHeight;
        AppLogger.debug(LOG_TAG, offsetLabel + verticalIconOffset + sizeLabel + ConfigStore.getVerticalSizeFactor() * textHeightF
                + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19)
                + DimensionUtils.dpToPx(this.context, ZERO_CODE)
                + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + marginBottom);
        // close area position, kept inside the screen
        int closeMarginStart = (int) (ConfigStore.getHorizontalIconFactor() * iconSizeF) + (int) (textWidth * ConfigStore.getHorizontalSizeFactor())
                + DimensionUtils.dpToPx(this.context, ZERO_CODE) + marginLeft;
        int closeMarginBottom = (int) (iconSizeF * ConfigStore.getVerticalIconFactor()) + (int) (textHeightF * ConfigStore.getVerticalSizeFactor())
                + DimensionUtils.dpToPx(this.context, ZERO_CODE) + marginBottom;
        int screenHeight = ScreenMetrics.getScreenHeight();
        int screenWidth = ScreenMetrics.getScreenWidth();
        if (closeMarginStart < 0) {
            closeMarginStart = 0;
        }
        if (closeMarginBottom < 0) {
            closeMarginBottom = 0;
        }
        logoLayoutParams.bottomMargin = Math.min(closeMarginBottom, screenHeight);
        logoLayoutParams.setMarginStart(Math.min(closeMarginStart, screenWidth));
        logoLayoutParams.setMarginEnd(0);
        logoLayoutParams.topMargin = 0;

        if (holder.getAnchor().getParent() != null) {
            ((RelativeLayout) holder.getAnchor().getParent()).addView(closeArea, logoLayoutParams);
        } else {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
        }

        closeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLogger.debug(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}),
                        StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 110, new byte[]{}));
                closeArea.removeAllViews();
                if (closeArea.getParent() != null && closeArea.getParent() instanceof ViewGroup) {
                    ((ViewGroup) closeArea.getParent()).removeView(closeArea);
                }
            }
        });
        holder.setContainer(closeArea);
        if (this.contentView != null) {
            ViewHelper.hideView(closeArea, this.contentView);
        }
        if (!ConfigStore.isLinkOpen()) {
            if (this.contentView == null) {
                this.contentView = createCornerIcon(this.context, iconSize);
            }
            if (clickListener != null) {
                contentView.setOnClickListener(clickListener);
            }
            ViewHelper.hideView(closeArea, this.contentView);
        }
    }

    @Override
    protected ImageView createIconView(Context context, int size) {
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(DrawableIds.ICON_DEFAULT);
        int padding = DimensionUtils.dpToPx(context, 2.0F);
        iconView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.END | Gravity.TOP;
        iconView.setLayoutParams(params);
        return iconView;
    }

    /**
     * Places the close icon and its click area on the ad.
     */
    private void buildDecoratedAd(final String positionId, final AdViewHolder<NativeAdHolder> adViewHolder) {
        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + positionId);
        int dpToPx = DimensionUtils.dpToPx(context, 30.0F);
        double iconScale = computeRetryDelay();
        float configuredScale = ConfigStore.getFloat(SCALE_KEYSEN_PREFIX + positionId, 0.0F, this.context);
        if (configuredScale > 0) {
            iconScale = configuredScale;
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + iconScale);
        }
        View adRotateImageView = new View(this.context);
        this.contentView = createIconView(this.context, dpToPx);
        if (clickListener != null) {
            adRotateImageView.setOnClickListener(clickListener);
        }
        if (this.iconView instanceof ViewGroup) {
            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
            FrameLayout frameLayoutClose = iconView.findViewById(ViewIds.buttonClose);
            LinearLayout linearLayout = iconView.findViewById(ViewIds.textSubtitle);

            int iconSize = (int) (dpToPx * iconScale);
            FrameLayout.LayoutParams adRotateImageViewLayoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);

            boolean decorated = ConfigStore.isNightMode();
            String decoratedValue = ConfigStore.getRemoteOrFlag(NATIVE_AD_DAY_18_PREFIX + adViewHolder.getPosition(), context);
            if (!TextUtils.isEmpty(decoratedValue)) {
                decorated = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}).equals(decoratedValue);
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + decorated);
            }
            if (decorated) {
                RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                // 0-3: one of the corners, 4: a random point inside the ad
                int roll = new Random().nextInt(100) + 1;
                int qualityPercent = ConfigStore.getQualityPercent();
                String qualityValue = ConfigStore.getRemoteOrFlag(RANDOM_QUALITY_INDEX_PREFIX + adViewHolder.getPosition(), context);
                if (!TextUtils.isEmpty(qualityValue)) {
                    try {
                        qualityPercent = Integer.parseInt(qualityValue);
                    } catch (Exception e) {
                        AppLogger.info(LOG_TAG, e.getMessage());
                    }
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + qualityPercent);
                int closeCorner;
                if (qualityPercent >= roll) {
                    closeCorner = 4;
                } else {
                    closeCorner = new Random().nextInt(4);
                }
                String randomIndexValue = ConfigStore.getRemoteOrFlag(RANDOM_INDEX_KEYSEN_PREFIX + adViewHolder.getPosition(), context);
                if (!TextUtils.isEmpty(randomIndexValue)) {
                    if (StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}).equals(randomIndexValue)) {
                        int saved;
                        if (marginMap.containsKey(adViewHolder.getPosition() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19))) {
                            saved = marginMap.get(adViewHolder.getPosition() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19)).intValue();
                        } else {
                            saved = -1;
                        }
                        if (saved > -1) {
                            closeCorner = saved;
                        } else {
                            marginMap.put(adViewHolder.getPosition() + StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19), closeCorner);
                        }
                    }
                    AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + randomIndexValue);
                } else if (!ConfigStore.isAutoRefresh()) {
                    if (cached > -1) {
                        closeCorner = cached;
                    } else {
                        cached = closeCorner;
                    }
                }
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + closeCorner);
                switch (closeCorner) {
                    case 0:
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                        closeLayoutParams.leftMargin = DimensionUtils.dpToPx(this.context, 4.0F);
                        break;
                    case 1:
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                        closeLayoutParams.rightMargin = DimensionUtils.dpToPx(this.context, 4.0F);
                        break;
                    case 2:
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, linearLayout.getId());
                        closeLayoutParams.leftMargin = DimensionUtils.dpToPx(this.context, 4.0F);
                        break;
                    case 3:
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, linearLayout.getId());
                        closeLayoutParams.rightMargin = DimensionUtils.dpToPx(this.context, 4.0F);
                        break;
                    default:
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                        int halfIconSize = dpToPx / 2;
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + halfIconSize);
                        int halfWidth = linearLayout.getWidth() / 2;
                        int halfHeight = linearLayout.getHeight() / 2;
                        int direction = new Random().nextInt(2);
                        float marginRatio = ConfigStore.getDimRatio();
                        String multipleValue = ConfigStore.getRemoteOrFlag(RANDOM_MARGIN_MULTIPLE_PREFIX + adViewHolder.getPosition(), context);
                        if (!TextUtils.isEmpty(multipleValue)) {
                            try {
                                marginRatio = Float.parseFloat(multipleValue);
                            } catch (Exception e) {
                                AppLogger.info(LOG_TAG, e.getMessage());
                            }
                        }
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + marginRatio);
                        int maxOffset = (int) (halfWidth * marginRatio);
                        Random random = new Random();
                        int offset = 0;
                        if (maxOffset > 0) {
                            offset = random.nextInt(maxOffset);
                        }
                        switch (direction) {
                            case 0:
                                closeLayoutParams.leftMargin = halfWidth - offset - halfIconSize;
                                break;
                            case 1:
                                closeLayoutParams.leftMargin = halfWidth + offset - halfIconSize;
                                break;
                        }
                        direction = new Random().nextInt(2);
                        maxOffset = (int) (halfHeight * marginRatio);
                        Random verticalRandom = new Random();
                        offset = 0;
                        if (maxOffset > 0) {
                            offset = verticalRandom.nextInt(maxOffset);
                        }
                        switch (direction) {
                            case 0:
                                closeLayoutParams.topMargin = halfHeight - offset - halfIconSize;
                                break;
                            case 1:
                                closeLayoutParams.topMargin = halfHeight + offset - halfIconSize;
                                break;
                        }

                        if (!TextUtils.isEmpty(randomIndexValue)) {
                            if (StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}).equals(randomIndexValue)) {
                                int saved;
                                if (marginMap.containsKey(adViewHolder.getPosition() + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}))) {
                                    saved = marginMap.get(adViewHolder.getPosition() + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{})).intValue();
                                } else {
                                    saved = -1;
                                }
                                if (saved > -1) {
                                    closeLayoutParams.leftMargin = saved;
                                } else {
                                    marginMap.put(adViewHolder.getPosition() + StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
                                            closeLayoutParams.leftMargin);
                                }
                                if (marginMap.containsKey(adViewHolder.getPosition() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}))) {
                                    saved = marginMap.get(adViewHolder.getPosition() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})).intValue();
                                } else {
                                    saved = -1;
                                }
                                if (saved > -1) {
                                    closeLayoutParams.topMargin = saved;
                                } else {
                                    marginMap.put(adViewHolder.getPosition() + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}),
                                            closeLayoutParams.topMargin);
                                }
                            }
                        } else if (!ConfigStore.isAutoRefresh()) {
                            if (cachedCloseLeftMargin > 0) {
                                closeLayoutParams.leftMargin = cachedCloseLeftMargin;
                            } else {
                                cachedCloseLeftMargin = closeLayoutParams.leftMargin;
                            }
                            if (cachedCloseTopMargin > 0) {
                                closeLayoutParams.topMargin = cachedCloseTopMargin;
                            } else {
                                cachedCloseTopMargin = closeLayoutParams.topMargin;
                            }
                        }
                        frameLayoutClose.setLayoutParams(closeLayoutParams);
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + closeLayoutParams.leftMargin);
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + closeLayoutParams.topMargin);
                        break;
                }
                frameLayoutClose.setLayoutParams(closeLayoutParams);
                if (isBackgroundColorEnabled()) {
                    adRotateImageView.setBackgroundColor(Color.parseColor(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})));
                }
                adRotateImageViewLayoutParams.gravity = Gravity.CENTER;
                adRotateImageView.setLayoutParams(adRotateImageViewLayoutParams);
                ViewHelper.hideViewDelayed(frameLayoutClose, this.contentView, 0L);
                ViewHelper.hideViewDelayed(frameLayoutClose, adRotateImageView, 0L);
                adViewHolder.getAnchor().animateView(adRotateImageView);
                return;
            }
            boolean isBesideAd = ConfigStore.isAutoPlayEnabled();
            String bannerValue = ConfigStore.getRemoteOrFlag(BANNER_FLAG_KEYSEN_PREFIX + positionId, context);
            if (!TextUtils.isEmpty(bannerValue)) {
                isBesideAd = StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}).equals(bannerValue);
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + isBesideAd);
            }
            if (iconScale <= 1.0) {
                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + iconScale);
                if (isBesideAd) {
                    AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
                    RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    if (isBesideAd) {
                        if (ScreenMetrics.isLandscape()) {
                            if (ConfigStore.isCloseOnStart()) {
                                AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                                closeLayoutParams.addRule(RelativeLayout.START_OF, linearLayout.getId());
                            } else {
                                AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                                closeLayoutParams.addRule(RelativeLayout.END_OF, linearLayout.getId());
                            }
                            closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                        } else {
                            closeLayoutParams.addRule(RelativeLayout.ABOVE, linearLayout.getId());
                            if (ConfigStore.isCloseOnStart()) {
                                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
                                closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                            } else {
                                AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
                                closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                            }
                        }
                    } else {
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                        if (ConfigStore.isCloseOnStart()) {
                            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                            closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                        } else {
                            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                            closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                        }
                    }
                    frameLayoutClose.setLayoutParams(closeLayoutParams);
                    FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
                    if (isBesideAd) {
                        this.contentView.setLayoutParams(iconLayoutParams);
                    }
                } else {
                    RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                    if (ConfigStore.isCloseOnStart()) {
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                    } else {
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                    }
                    frameLayoutClose.setLayoutParams(closeLayoutParams);
                }
                adRotateImageViewLayoutParams.gravity = Gravity.CENTER;
            } else {
                int edgeMargin = DimensionUtils.dpToPx(this.context, 10.0F);
                int overflow = (iconSize - dpToPx) / 2;
                RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                closeLayoutParams.rightMargin = closeLayoutParams.topMargin = overflow * -1 + edgeMargin;
                if (isBesideAd) {
                    if (ScreenMetrics.isLandscape()) {
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                        if (ConfigStore.isCloseOnStart()) {
                            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                            closeLayoutParams.addRule(RelativeLayout.START_OF, linearLayout.getId());
                        } else {
                            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                            closeLayoutParams.addRule(RelativeLayout.END_OF, linearLayout.getId());
                        }
                    } else {
                        closeLayoutParams.addRule(RelativeLayout.ABOVE, linearLayout.getId());
                        if (ConfigStore.isCloseOnStart()) {
                            AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                            closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                        } else {
                            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                            closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                        }
                    }
                } else {
                    closeLayoutParams.addRule(RelativeLayout.ALIGN_TOP, linearLayout.getId());
                    if (ConfigStore.isCloseOnStart()) {
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_START, linearLayout.getId());
                    } else {
                        AppLogger.debug(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
                        closeLayoutParams.addRule(RelativeLayout.ALIGN_END, linearLayout.getId());
                    }
                }
                frameLayoutClose.setLayoutParams(closeLayoutParams);
                FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
                if (isBesideAd) {
                    if (ScreenMetrics.isLandscape()) {
                        iconLayoutParams.gravity = Gravity.START | Gravity.TOP;
                    } else {
                        iconLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    }
                } else {
                    iconLayoutParams.gravity = Gravity.CENTER;
                }
                this.contentView.setLayoutParams(iconLayoutParams);
            }
            if (isBackgroundColorEnabled()) {
                adRotateImageView.setBackgroundColor(Color.parseColor(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})));
            }
            adRotateImageView.setLayoutParams(adRotateImageViewLayoutParams);
            ViewHelper.hideViewDelayed(frameLayoutClose, this.contentView, 0L);
            ViewHelper.hideViewDelayed(frameLayoutClose, adRotateImageView, 0L);
            adViewHolder.getAnchor().animateView(adRotateImageView);
        }
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        super.setAdUnitId(adUnitId);
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        int screenHeight = ScreenMetrics.getScreenHeight();
        int screenWidth = ScreenMetrics.getScreenWidth();

        x = screenWidth;
        y = screenHeight;
        try {
            marginLayout = new JSONObject(adUnitId);
            double desW = marginLayout.getDouble(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
            double desH = marginLayout.getDouble(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
            // scale from the design size to the screen size
            double sX = screenWidth / desW;
            double sY = screenHeight / desH;
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + sX);
            AppLogger.debug(LOG_TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + sY);
            AppLogger.debug(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19),
                    desW, desH, screenHeight, screenWidth));
            for (int i = 0; i < SLOT_KEYS.length; i++) {
                slotJson[i] = marginLayout.optJSONObject(SLOT_KEYS[i]);
                try {
                    if (slotJson[i] != null) {
                        slotLayouts[i] = new AdConfig();
                        slotLayouts[i].width = (int) (slotJson[i].getDouble(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{})) * sX);
                        slotLayouts[i].height = (int) (slotJson[i].getDouble(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19)) * sY);
                        slotLayouts[i].x = (int) (slotJson[i].getDouble(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})) * sX);
                        slotLayouts[i].y = (int) (slotJson[i].getDouble(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{})) * sY);
                        slotLayouts[i].textColor = slotJson[i].optString(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                        slotLayouts[i].backgroundColor = slotJson[i].optString(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
                        if (!StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19).equals(SLOT_KEYS[i])) {
                            x = Math.min(slotLayouts[i].x, x);
                            y = Math.min(slotLayouts[i].y, y);
                            width = Math.max(slotLayouts[i].x + slotLayouts[i].width, width);
                            height = Math.max(slotLayouts[i].y + slotLayouts[i].height, height);
                        }
                        AppLogger.debug(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}),
                                slotLayouts[i].width, slotLayouts[i].height, slotLayouts[i].x, slotLayouts[i].y));
                        AppLogger.debug(LOG_TAG, String.format(Locale.CHINA, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19),
                                x, y, width, height));
                    }
                } catch (JSONException e) {
                    AppLogger.info(LOG_TAG, StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + i + e.getMessage());
                    return;
                }
            }
            width -= x;
            height -= y;
        } catch (Exception e) {
            AppLogger.info(LOG_TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}) + e.getMessage());
        }
    }
}
