/*
 * Builds a launch screen inside an activity, keeps it on screen while the app loads, and animates
 * a percentage progress bar until it is filled and torn down. show() reads settings through
 * LaunchFlags.rvaFlag and, for one style, lays out background, bottom image, captions, a progress
 * image and a percentage label, each sized from a JSON slot parsed by parseConfig; other styles
 * get a centred image playing frames from the assets folder. The view is added to the layout
 * returned by interactsMa.getBannerLayout(), and once it may also get a full-screen
 * frame-animation layer. setProgress and animateTo move the bar while it is showing,
 * completeProgress fills it to 100 and calls finishProgress, and release() stops every animator,
 * drops the handler and empties the overlay. The static needReload flag outlives instances and
 * decides whether images are loaded at all.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.formalDo.reMethodPerformance.interactsMa;
import galsaTo.formalDo.reMethodPerformance.lx0oncmgs.CacheHelper;
import galsaTo.formalDo.reMethodPerformance.scrollChecBusiness.VersionInfo;
import galsaTo.formalDo.reMethodPerformance.streamRangeEvent.OrientationController;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.logging.StringUtils;
import galsaTo.randomItem.resources.storage.CryptoSwitch;
import galsaTo.randomItem.core.image.util.BitmapUtils;
import galsaTo.randomItem.resources.imageloader.ImageLoaderEngine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 启动样式
 * 带背景 带动画
 */
public class SplashAdView {
    /**
     * Tag passed to every AppLogger call in this class.
     */
    private static final String logTag = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{});
    Activity activity;
    private RelativeLayout contentLayout, overlayLayout;
    private ImageView placeholderImage;
    /**
     * Text for the first caption; show() replaces it with the configured value and restores this
     * default when that lookup returns null.
     */
    private String mainText = StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{});
    /**
     * Cycle length in milliseconds of the repeating caption ticker; a configured value of 0 is
     * reset to 400 in show().
     */
    private int animDuration = 400;
    /**
     * Duration in milliseconds that animateTo gives the progress-width animator.
     */
    int progressDuration = 250;
    ImageView animImageView;
    ObjectAnimator progressAnimator;
    ImageView backgroundImage;
    ImageView bottomImage;
    /**
     * Current progress as a percentage; show() seeds it from configuration, setProgress raises it,
     * and completeProgress forces it to 100.
     */
    int progress = 0;
    /**
     * Progress value captured by completeProgress just before it jumps to 100, used as the
     * starting point of the final fill animation.
     */
    int lastProgress = 0;

    private String imageDir;
    private AnimationDrawable fallbackAnimation;
    /**
     * True from the start of show() until release(); returned by isShown().
     */
    private boolean shown;
    AnimationDrawable frameAnimation;
    private Animation.AnimationListener fadeOutListener;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout frameContainer;
    ImageView progressImage;
    TextView countText;
    TextView titleText;
    private ViewSizer progressTarget;
    /**
     * Multiplier applied to text sizes by scaled(); stays 1.0 until parseConfig succeeds, and then
     * holds the horizontal ratio of the most recent successful parse.
     */
    private double scale = 1.0;
    private String styleName;
    /**
     * Style name that selects the detailed layout in show(); static, so it is shared by every
     * instance.
     */
    private static String layoutMode = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{});
    /**
     * Static, so it carries over between instances and launches in the same process: while false,
     * show() skips every loadImage call, and the first allowed overlay pass sets it to true.
     */
    private static boolean needReload = false;
    Handler handler;
    /**
     * Cleared by finishProgress so a later overlay step will not attach views; show() sets it back
     * to true.
     */
    private boolean allowOverlay = true;
    /**
     * Used only for its length, so the five slots line up with the array below.
     */
    private static final String[] slotNames = new String[5];
    /**
     * Parsed placement per screen element, indexed by the type argument of parseConfig: 0 bottom
     * image, 1 captions, 2 focus image, 3 progress bar, 4 percentage text. A null entry means that
     * element is not created.
     */
    VersionInfo[] slots = new VersionInfo[slotNames.length];
    JSONObject configJson;
    /**
     * Largest random step that setProgress adds when a caller reports no gain; the step is drawn
     * from 0 to this value inclusive.
     */
    private int maxJitter = 5;


    /**
     * Only stores its arguments; views, the handler and animations are created later by show().
     */
    public SplashAdView(Activity activity, String imageDir, String styleName) {
        this.imageDir = imageDir;
        this.activity = activity;
        this.styleName = styleName;
    }

    /**
     * 停止动画,并关闭
     */
    final void finishProgress() {

        // Cleared before release() so that an overlay step running after finishing will not attach
        // the content again.
        allowOverlay = false;
        AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
        release();


    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public boolean isShown() {
        return shown;
    }

    public RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }

    /**
     * Does nothing after release(), because release() sets the handler to null.
     */
    private void postUpdate() {

        if (handler != null) {
            handler.post(updateRunnable);
        }


    }

    /**
     * One ProgressTask instance, so release() and completeProgress can remove exactly the callback
     * that postUpdate posted.
     */
    Runnable updateRunnable = new ProgressTask(this);

    //动画效果刷新
    private ValueAnimator ticker;

    /**
     * Reads the screen size and swaps the two values when "width is at least height" disagrees
     * with OrientationController.isLocked(). For example, 1920 by 1080 with isLocked() false gives
     * true != false, so the fields become width 1080 and height 1920; with isLocked() true the
     * same size is kept.
     */
    private void updateScreenSize() {
        screenWidth = OrientationController.getScreenWidth();
        screenHeight = OrientationController.getScreenHeight();
        if (screenWidth >= screenHeight != OrientationController.isLocked()) {
            screenWidth = OrientationController.getScreenHeight();
            screenHeight = OrientationController.getScreenWidth();
        }
    }

    /**
     * Example: with scale 1.5, scaled(30) returns 45.0, used as a pixel text size.
     */
    private float scaled(int value) {
        return (float) (scale * value);
    }
    public void show() {
        // The stored id and the launch flag are each compared without regard to case against a
        // fixed string, and any mismatch forces needReload to true before the layout is built.
        String mAdCacheId = CryptoSwitch.getString(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}), "");
        String versionInfoPlus = LaunchFlags.rvaFlag(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
        if (!TextUtils.isEmpty(mAdCacheId) && !StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48)
            .equalsIgnoreCase(mAdCacheId)) {
            needReload = true;
        }
        if (!StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48).equalsIgnoreCase(versionInfoPlus)) {
            needReload = true;
        }
        // Set before the activity check below, so an early return still leaves isShown() true
        // until release() runs.
        this.shown = true;

        // Screen size must be read before any parseConfig call, because parseConfig scales every
        // slot by these dimensions.
        CacheHelper.put(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
            StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
        updateScreenSize();

        //允许覆盖
        allowOverlay = true;
        //   导入渐入渐出动画
        initAnimations();
        //初始化布局
        if (activity == null || activity != null && activity.isFinishing()) {
            //activity为空或者Activity消忙
            return;
        }
        // The root layout is created once and reused; removeAllViews clears the children of an
        // earlier show() so elements do not stack.
        if (contentLayout == null) {
            contentLayout = new RelativeLayout(activity);
        }
        contentLayout.removeAllViews();
        // The handler is created on the thread that calls show(), so ProgressTask runs on that
        // thread's looper; release() discards it and the next show() makes a new one.
        if (handler == null) {
            handler = new Handler();
        }
        // Every step in this branch runs inside one try block, so a parse error, for example an
        // invalid colour or a non-numeric duration, skips all elements after it but still goes on
        // to the overlay and fade-in steps.
        if (layoutMode.equals(styleName)) {//白色背景
            try {
                RelativeLayout.LayoutParams barContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
                contentLayout.setLayoutParams(barContainerParams);
                contentLayout.setBackgroundColor(Color.WHITE);
                RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
                backgroundImage = new ImageView(activity);
                backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                String versionInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                    activity);

                // With no background image configured, a colour string is used instead;
                // Color.parseColor throws IllegalArgumentException on an unknown colour, which
                // ends this branch through the outer catch.
                if (TextUtils.isEmpty(versionInfo)) {
                    //没有图片照选择背景颜色
                    versionInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}),
                        activity);
                    if (versionInfo == null) {
                        versionInfo = StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{});
                    }
                    backgroundImage.setBackgroundColor(Color.parseColor(versionInfo));
                } else {
                    AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + versionInfo);

                    // The image is only loaded when needReload is set; otherwise the background
                    // view is added empty.
                    if (needReload) {
                        loadImage(versionInfo, screenWidth, screenHeight, new ImageSetCallback(this));
                    }
                }


                contentLayout.addView(backgroundImage, backgroundParams);
                //楼层分割

                /** 底部背景图 **/

                versionInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}), activity);
                // Slot 0 is parsed only when an image value is present; the JSON passed in comes
                // from a separate lookup.
                if (!TextUtils.isEmpty(versionInfo)) {
                    parseConfig(LaunchFlags.rvaFlag(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48),
                        activity), 0);
                }
                //如果配置里面存在不为空才显示
                if (slots[0] != null) {
                    bottomImage = new ImageView(activity);
                    RelativeLayout.LayoutParams bottomImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                    // Slot fields are used as width (major), height (patch), left margin (minor)
                    // and bottom margin (build), all already scaled to the screen by parseConfig.
                    bottomImageParams.width = slots[0].major;
                    bottomImageParams.height = slots[0].patch;
                    bottomImageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomImageParams.setMargins(slots[0].minor, 0, 0, slots[0].build);

                    if (needReload) {
                        loadImage(versionInfo, bottomImageParams.width, bottomImageParams.height, new ImageSetter(this));
                    }
                    contentLayout.addView(bottomImage, bottomImageParams);
                }
                //楼层分割
                /** 文字1&文字2 **/
                mainText = LaunchFlags.rvaFlag(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48), activity);
                subtitleText = LaunchFlags.rvaFlag(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48), activity);
                String introductionInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48),
                    activity);
                String durationInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                    activity);
                String text1SizeInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                    activity);
                // Integer.parseInt throws on non-numeric text, which stops the rest of this branch
                // through the outer catch.
                if (!(StringUtils.isBlank(durationInfo))) {
                    animDuration = Integer.parseInt(durationInfo);
                }
                if (animDuration == 0) {
                    animDuration = 400;
                }
                if (introductionInfo != null) {
                    parseConfig(introductionInfo, 1);
                }
                if (mainText == null) {
                    mainText = StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{});
                }
                // Both captions are built only when slot 1 parsed; without it, mainText and
                // subtitleText are read but never shown.
                if (slots[1] != null) {
                    int text1Size;
                    // With no configured size, half the slot height is used and then multiplied
                    // again by scale; for example patch 60 gives 30, and scale 1.5 makes 45 px.
                    if (StringUtils.isBlank(text1SizeInfo)) {
                        text1Size = slots[1].patch / 2;
                    } else {
                        text1Size = Integer.parseInt(text1SizeInfo);
                    }

                    TextView text1View = new TextView(activity);
                    text1View.setId(View.generateViewId());
                    text1View.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    text1View.getPaint().setFakeBoldText(true);
                    text1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(text1Size));
                    text1View.setText(mainText);
                    RelativeLayout.LayoutParams text1Params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                    text1Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    //居中显示
                    text1Params.addRule(RelativeLayout.CENTER_HORIZONTAL);

                    text1Params.setMargins(0, 0, 0, slots[1].build);

                    titleText = new TextView(activity);
                    titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    titleText.getPaint().setFakeBoldText(true);
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(text1Size));
                    titleText.setText(subtitleText);
                    int color = Color.WHITE;
                    // Both captions share one colour: white, or the slot label when it parses as a
                    // colour; a bad label is only logged.
                    if (!StringUtils.isBlank(slots[1].label)) {
                        try {
                            color = Color.parseColor(slots[1].label);
                        } catch (Exception e) {
                            AppLogger.info(logTag, e.getMessage());
                        }
                    }
                    titleText.setTextColor(color);
                    text1View.setTextColor(color);
                    RelativeLayout.LayoutParams textsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Raw rule 1 is RelativeLayout.RIGHT_OF and rule 4 is ALIGN_BASELINE, so the
                    // second caption sits right of the first and shares its baseline; this needs
                    // the id from generateViewId set above.
                    textsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    //设置位置
                    textsParams.addRule(1, text1View.getId());
                    textsParams.addRule(4, text1View.getId());
                    //设置动画
                    if (ticker == null && !TextUtils.isEmpty(subtitleText)) {
                        // Created once while ticker is null and the subtitle has text; each cycle
                        // runs integers from 0 to length + 1, so a 3-character subtitle gives 0 to
                        // 4 every 400 ms, repeating until release() cancels it.
                        ticker = ValueAnimator.ofInt(0, subtitleText.length() + 1).setDuration(animDuration);
                        ticker.setRepeatCount(ValueAnimator.INFINITE);

                        ticker.addUpdateListener(new CountUpdateListener(this));
                    }
                    contentLayout.addView(text1View, text1Params);
                    contentLayout.addView(titleText, textsParams);
                }

                //楼层分割
                /** 进度贴 **/

                String focusImageInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}),
                    activity);
                String focusJsonInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                    activity);
                String defaultWidthStr = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                    activity);
                // Slot 2 is parsed from its own JSON value, while the image path read above is
                // what loadImage receives.
                if (!StringUtils.isBlank(focusJsonInfo)) {
                    parseConfig(focusJsonInfo, 2);
                }
                // The starting percentage falls back to a fixed string when unset; a parse failure
                // is only logged and progress keeps its previous value.
                if (StringUtils.isBlank(defaultWidthStr)) {
                    defaultWidthStr = StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48);
                }
                try {
                    progress = Integer.parseInt(defaultWidthStr);
                } catch (Exception e) {
                    AppLogger.info(logTag, e.getMessage());
                }
                String focusProgressInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                    activity);
                // The null check uses the image path, but parseConfig gets a second lookup of a
                // separate JSON value for slot 3.
                if (focusProgressInfo != null) {
                    parseConfig(LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}),
                        activity), 3);
                }
                // The focus image uses FIT_XY, so the loaded bitmap is stretched to the slot's
                // scaled size.
                if (slots[2] != null) {
                    //确定显示
                    ImageView focusImage = new ImageView(activity);
                    focusImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                    imageParams.width = slots[2].major;
                    imageParams.height = slots[2].patch;
                    imageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    imageParams.setMargins(slots[2].minor, 0, 0, slots[2].build);
                    if (needReload) {
                        loadImage(focusImageInfo, imageParams.width, imageParams.height, new ImageFallbackCallback(this, focusImage));
                    }
                    contentLayout.addView(focusImage, imageParams);
                }
                if (slots[3] != null) {
                    //确定显示,并且设置宽度

                    //创建进度条
                    progressImage = new ImageView(activity);
                    // The starting width is the full slot width times progress over 100; for
                    // example major 600 and progress 20 give 120 px, which animateTo and
                    // completeProgress later widen.
                    progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    //用于动画的宽度从小于一点开始

                    RelativeLayout.LayoutParams progressImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                    //按进度百分比计算宽度
                    progressImageParams.width = (int) (slots[3].major / 100.0 * progress);
                    progressImageParams.height = slots[3].patch;

                    progressImageParams.setMargins(slots[3].minor, 0, 0, slots[3].build);
                    progressImageParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (needReload) {
                        loadImage(focusProgressInfo, progressImageParams.width, progressImageParams.height, new SplashBitmapCallback(this));
                    }
                    contentLayout.addView(progressImage, progressImageParams);
                }
                /** 百分比文字 **/
                String percentageTextSizeInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}),
                    activity);
                String percentageInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48),
                    activity);
                // Unlike the other slots, slot 4 is parsed from the text-size value, while
                // percentageInfo, when set, overrides the slot height as the text size.
                if (percentageTextSizeInfo != null) {
                    parseConfig(percentageTextSizeInfo, 4);
                }
                if (slots[4] != null) {
                    //确定显示,
                    RelativeLayout.LayoutParams percentageTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                    percentageTextParams.width = slots[4].major;


                    percentageTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                    percentageTextParams.setMargins(slots[4].minor, 0, 0, slots[4].build);
                    countText = new TextView(activity);

                    countText.setText(progress + StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
                    // The size is either the slot height or the configured number, and in both
                    // cases is multiplied by scale.
                    countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaled(StringUtils.isBlank(percentageInfo) ?
                        slots[4].patch : Integer.parseInt(percentageInfo)));
                    countText.setGravity(android.view.Gravity.CENTER);

                    int color = Color.WHITE;
                    if (!StringUtils.isBlank(slots[4].label)) {
                        try {
                            color = Color.parseColor(slots[4].label);
                        } catch (Exception e) {
                            AppLogger.info(logTag, e.getMessage());
                        }
                    }
                    countText.setTextColor(color);

                    contentLayout.addView(countText, percentageTextParams);

                }

            } catch (Exception e) {
                // Only the message is logged; elements added before the failure stay in
                // contentLayout.
                AppLogger.info(logTag, e.getMessage());
            }

        } else {


            // For every other style a single square image is centred and reused across calls.
            if (placeholderImage == null) {
                AppLogger.info(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
                placeholderImage = new ImageView(activity);
            }

            DisplayMetrics dm = activity.getResources().getDisplayMetrics();

            float density = dm.density;
            int size;
            if (StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}).equals(styleName)) {
                // Size is converted from dp to pixels with rounding, for example density 3.0 gives
                // 80 * 3 + 0.5 = 240 px, or 480 px for the larger case.
                size = (int) (80 * density + 0.5f);
            } else {
                size = (int) (160 * density + 0.5f);
            }

            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(size, size);
            contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            placeholderImage.setLayoutParams(contentParams);
            contentLayout.addView(placeholderImage);

        }

        /** banner **/

        overlayLayout = interactsMa.getBannerLayout();

        // A null banner layout means the content is built but never attached here.
        if (overlayLayout != null) {

            if (allowOverlay) {
                AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}));

                overlayLayout.addView(contentLayout);
                // The frame layer is built only when the launch flag matches and needReload was
                // still false; setting it true at once keeps this from running twice in the same
                // process.
                if (StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48).equalsIgnoreCase(versionInfoPlus)) {
                    if (!needReload) {
                        needReload = true;
                        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.FILL_PARENT);
                        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.FILL_PARENT);
                        // Content is made invisible, so only the frame layer with its black
                        // background shows on top.
                        contentLayout.setVisibility(View.INVISIBLE);
                        if (overlayLayout != null) {
                            animImageView = new ImageView(activity);
                            frameAnimation = new AnimationDrawable();
                            int duration;
                            // Per-frame duration in milliseconds; empty or non-numeric text gives
                            // 0.
                            String durationString = LaunchFlags.rvaFlag(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
                            if (durationString != null && !"".equals(durationString)) {
                                try {
                                    duration = Integer.parseInt(durationString);

                                } catch (Exception e) {
                                    AppLogger.info(logTag, e.getMessage());
                                    duration = 0;
                                }

                            } else {
                                duration = 0;
                            }
                            List<Integer> frameResIds = new ArrayList<>();
                            durationString = LaunchFlags.rvaFlag(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
                            AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48) + durationString);
                            if (durationString != null && !"".equals(durationString)) {
                                // Frame names come from one setting split by a fixed pattern;
                                // getIdentifier returns 0 for unknown names, and those are
                                // skipped, so the frame list can be empty.
                                String[] frames = durationString.split(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}));
                                for (String frame : frames) {
                                    int drawable = activity.getResources()
                                        .getIdentifier(frame, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}),
                                            activity.getPackageName());
                                    if (drawable != 0) frameResIds.add(drawable);

                                }
                            }
                            for (int i = 0; i < frameResIds.size(); i++) {
                                Drawable drawable = activity.getResources().getDrawable(frameResIds.get(i), null);
                                // Each frame gets the view's current size as bounds; every frame
                                // shares the duration parsed above.
                                drawable.setBounds(0, 0, animImageView.getWidth(), animImageView.getHeight());
                                frameAnimation.addFrame(drawable, duration);
                            }
                            AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48) + frameResIds.size());
                            animImageView.setImageDrawable(frameAnimation);

                            ViewTreeObserver viewTreeObserver = animImageView.getViewTreeObserver();
                            // The listener is registered before the view is attached, so it fires
                            // on the first layout pass after frameContainer is added below.
                            viewTreeObserver.addOnGlobalLayoutListener(new LayoutAnimationStarter(this));

                            frameContainer = new RelativeLayout(activity);
                            frameContainer.setBackgroundColor(Color.BLACK);
                            animImageView.setScaleType(ImageView.ScaleType.FIT_XY);

                            frameContainer.addView(animImageView, imageViewParams);
                            overlayLayout.addView(frameContainer, imageViewLayoutParams);

                        }
                    }

                }


            } else {
                // When finishProgress ran first, nothing is attached, but needReload is still set
                // so later launches load images.
                needReload = true;
                AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}));
            }
        }

        // Runs even when show() built no elements, giving a 20 ms fade from transparent to opaque
        // that stays applied because of setFillAfter.
        contentLayout.startAnimation(fadeInAnimation);//启动动画，显示布局

        // This style check uses a different string than the layout choice above; it either starts
        // the caption ticker and progress updates, or the asset frame animation.
        if (StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}).equals(styleName)) {

            try {
                if (ticker != null) {
                    ticker.start();
                }

                postUpdate();
            } catch (Exception e) {
                AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48) + e.getMessage());
            }
        } else {
            try {
                // The asset animation is built once and reused on later calls; release() stops it
                // but keeps the frames.
                if (fallbackAnimation == null) {
                    fallbackAnimation = new AnimationDrawable();
                    // Every file in imageDir becomes a 30 ms frame in the listing order from
                    // AssetManager, and the sequence loops because setOneShot is false.
                    String fileNames[] = activity.getAssets().list(imageDir);
                    for (int i = 0; i < fileNames.length; i++) {
                        Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(this.imageDir + File.separator + fileNames[i]));
                        BitmapDrawable frame = new BitmapDrawable(bitmap);
                        fallbackAnimation.addFrame(frame, 30);
                    }
                    fallbackAnimation.setOneShot(false);
                    placeholderImage.setBackgroundDrawable(fallbackAnimation);
                }
                AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}));
                fallbackAnimation.start();
            } catch (Exception e) {
                AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48) + e.getMessage());
            }
        }


    }

    /**
     * The animator is created on first use and only when the progress image exists; if it does
     * not, each call returns without doing anything. Later calls just replace the start and end
     * values and restart, so a running animation jumps to the new range.
     */
    void animateTo(int from, int to) {
        try {

            // ViewSizer wraps the progress image so the ObjectAnimator can set its width through
            // the property name given below.
            if (progressAnimator == null && progressImage != null) {
                progressTarget = new ViewSizer();
                progressTarget.setView(progressImage);
                progressAnimator = new ObjectAnimator();
                progressAnimator.setTarget(progressTarget);
                progressAnimator.setPropertyName(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
                progressAnimator.setDuration(progressDuration);
                progressAnimator.addUpdateListener(new ProgressWidthListener(this));
            }
            if (progressAnimator != null) {
                progressAnimator.setIntValues(from, to);
                progressAnimator.start();


            }
        } catch (Exception e) {
            AppLogger.info(logTag, e.getMessage());
        }

    }

    /**
     * Animation objects are created once and reused; their settings are applied again on every
     * call, and the fade-out keeps one FinishAnimationListener.
     */
    private void initAnimations() {

        // 传入参数 开始透明度/结束透明度
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1f);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20L);
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0f);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20L);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutListener == null) {
            fadeOutListener = new FinishAnimationListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeOutListener);
    }

    /**
     * Resets everything show() started: the ticker and progress animator are cancelled and set to
     * null so they are created again later, frame animations are stopped but kept, pending
     * ProgressTask posts are removed, and the overlay loses all of its views.
     */
    public void release() {

        if (contentLayout != null) {
            contentLayout.clearAnimation();
        }

        if (placeholderImage != null) {
            placeholderImage.clearAnimation();
        }
        if (ticker != null) {

            ticker.cancel();
            ticker = null;
        }
        if (fallbackAnimation != null) {
            fallbackAnimation.stop();
        }
        if (frameAnimation != null) {
            // 资源回收
            frameAnimation.stop();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;

        }
        // Removing the callback before dropping the handler stops any already-posted ProgressTask
        // from running after teardown.
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler = null;
        }
        if (overlayLayout != null) {
            overlayLayout.removeAllViews();
        }
        this.shown = false;
    }

    // 进度直接补满到100,再关闭
    public void completeProgress() {
        try {
            // The percentage is saved in lastProgress before being forced to 100, so the final
            // animation can start from where the bar was.
            int current = lastProgress = progress;
            progress = 100;
            // The animated path needs an existing animator and a bar below 100; otherwise the bar
            // is set to full width at once and finishProgress runs immediately.
            if (progressAnimator != null && current != 100) {
                if (handler != null) {
                    handler.removeCallbacks(updateRunnable);
                }
                AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + lastProgress
                    + StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + progress);
                // Without slot 3 there is no width to animate to, so the view is closed right
                // away.
                VersionInfo progressSlot = slots[3];
                if (progressSlot == null) {
                    AppLogger.warn(logTag, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
                    finishProgress();
                    return;
                }
                // Example: full width 600 and lastProgress 45 animate the width from 270 to 600
                // px.
                int[] values = new int[2];
                int fullWidth = progressSlot.major;
                values[0] = (int) (fullWidth / 100.0 * lastProgress);
                values[1] = fullWidth;
                progressAnimator.setIntValues(values);
                // A new listener is added on every call, alongside the ProgressWidthListener added
                // by animateTo.
                progressAnimator.addUpdateListener(new ProgressAnimatorListener(this));
                progressAnimator.start();
            } else {
                // Pending progress posts are removed first so they cannot change the percentage
                // after it reads 100.
                if (handler != null) {
                    handler.removeCallbacks(updateRunnable);
                }
                if (countText != null) {
                    countText.setText(progress + StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
                }
                // Sets the layout width directly and asks for a new layout; this assumes
                // progressImage was created whenever slot 3 exists.
                if (slots[3] != null) {
                    progressImage.getLayoutParams().width = slots[3].major;
                    progressImage.requestLayout();
                }
                AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
                finishProgress();
            }
        } catch (Exception e) {
            AppLogger.info(logTag, e.getMessage());
            // Any failure still closes the view, so the launch screen does not stay up after
            // completion is requested.
            finishProgress();
        }
    }

    //加载图片
    private void loadImage(String target, int desWidth, int desHeight, BitmapCallback bitmapCallback) {
        // Looks in ImageLoaderEngine's cache first, then in interactsMa.byteDea, then in the
        // assets folder. The callback runs on the calling thread, and only a bitmap decoded from
        // the byte source is put into the cache.
        Bitmap bitmap = ImageLoaderEngine.getInstance(activity).getBitmap(target);
        if (bitmap == null) {
            // A null byte result only logs, and the callback is never called, so the target view
            // stays empty.
            byte[] bytes = interactsMa.byteDea(target);
            if (bytes != null) {
                bitmap = BitmapUtils.decodeByteArray(bytes, 0, bytes.length, 0, 0);
                if (bitmap != null) {
                    ImageLoaderEngine.getInstance(activity).putBitmap(target, bitmap);
                    bitmapCallback.onBitmapLoaded(bitmap);
                    AppLogger.debug(logTag, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + bitmap.toString());
                } else {
                    // When the bytes do not decode, the target is opened as an asset after one
                    // pattern match is removed; a bitmap that fails to decode here is still passed
                    // to the callback as null.
                    AssetManager am = activity.getAssets();
                    try {
                        InputStream is = am.open(target.replaceFirst(StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48), ""));
                        if (is == null) {
                            AppLogger.debug(logTag, target + StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}));
                            return;
                        }
                        bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap == null) {
                            AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48) + target);
                        }
                        bitmapCallback.onBitmapLoaded(bitmap);
                    } catch (IOException e) {
                        // AssetManager.open throws IOException for a missing file; only the
                        // message is logged and the callback is not called.
                        AppLogger.info(logTag, e.getMessage());
                    }

                }
            } else {
                AppLogger.debug(logTag, StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48));
            }
        } else {
            bitmapCallback.onBitmapLoaded(bitmap);
        }
    }

    /**
     * Fills slots[type] from a JSON string scaled against a reference size that is read on each
     * call; empty input returns and leaves the slot as it was.
     */
    private void parseConfig(String jsonString, int type) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        // The local names are crossed: width holds screenHeight and height holds screenWidth, so
        // scaleX is screenWidth / baseWidth and scaleY is screenHeight / baseHeight.
        int width = screenHeight;
        int height = screenWidth;
        AppLogger.debug(logTag, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}) + width + StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + height);
        try {
            configJson = new JSONObject(jsonString);
            String sizeInfo = LaunchFlags.rvaFlag(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -48, new byte[]{}), activity);
            JSONObject widthJsonObject = new JSONObject(sizeInfo);

            double baseWidth = widthJsonObject.getDouble(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
            double baseHeight = widthJsonObject.getDouble(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
            // Example: a 1080 by 1920 screen against a 720 by 1280 reference gives scaleX 1.5 and
            // scaleY 1.5, so a JSON width of 400 becomes 600 px.
            double scaleX = height / baseWidth;
            double scaleY = width / baseHeight;
            // The shared text scale is overwritten on every successful parse, so caption sizes use
            // whichever slot was parsed last before them.
            scale = scaleX;
            AppLogger.debug(logTag, type + StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + configJson + StringDecoder.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -48) + scale);
            // The slot is replaced before the fields are read, so if a later getDouble throws, the
            // slot stays non-null with only the fields read before the failure set.
            slots[type] = new VersionInfo();
            slots[type].major = (int) (configJson.getDouble(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{})) * scaleX);
            slots[type].patch = (int) (configJson.getDouble(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{})) * scaleY);
            slots[type].minor = (int) (configJson.getDouble(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{})) * scaleX);
            slots[type].build = (int) (configJson.getDouble(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{})) * scaleY);
            // optString returns an empty string when the key is missing; callers test for blank
            // before using the value as a colour.
            slots[type].label = configJson.optString(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}));
            AppLogger.debug(logTag,
                String.format(Locale.CHINA, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}),
                    slots[type].major, slots[type].patch, slots[type].minor, slots[type].build));

        } catch (Exception e) {
            AppLogger.info(logTag, StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}) + type + e.getMessage());

        }

    }

    /**
     * Text for the second caption, filled in show(); its length sets the range of the caption
     * ticker.
     */
    String subtitleText;

    /**
     * Larger values are taken as given, without limit. Otherwise the progress still moves by a
     * random 0 to maxJitter, capped at 99, so it never reaches 100 this way; for example 97 with a
     * report of 50 and a step of 4 gives 101, which is capped to 99.
     */
    final void setProgress(int progress) {
        if (progress > this.progress) {
            this.progress = progress;
        } else {
            // A new Random is made on each call; a step of 0 can come up, leaving the progress
            // unchanged.
            Random random = new Random();
            int addPercent = random.nextInt(this.maxJitter + 1);
            this.progress += addPercent;
            if (this.progress >= 100) {
                this.progress = 99;
            }
        }

    }

    /**
     * Cuts a string by UTF-8 byte count rather than by character, then removes every match of a
     * fixed pattern from the result.
     */
    static String truncateUtf8(String src, int offset, int byteLen) {
        byte[] data = src.getBytes(StandardCharsets.UTF_8);
        // A byteLen past the end is clamped to the bytes left after offset; a negative offset, or
        // one past the end, still makes the String constructor throw IndexOutOfBoundsException.
        if (byteLen > (data.length - offset)) {
            byteLen = data.length - offset;
        }
        // A cut in the middle of a multi-byte character decodes as U+FFFD; for example "你好" is 6
        // bytes, and offset 0 with length 4 gives "你" followed by one replacement character.
        src = new String(data, offset, byteLen, StandardCharsets.UTF_8);
        src = src.replaceAll(StringDecoder.decryptSeedFirst((byte) -48, new byte[]{}, new byte[]{}), "");
        return src;
    }
}
