/*
 * Shows a full-screen overlay in a PopupWindow that takes no focus or touches, and removes it
 * again. show builds a root layout, a background layout and an image view on first use and reuses
 * them on later calls. It fades the background in and starts one of two animations chosen by
 * loadingType: a single asset bitmap spinning inside a fixed-size background, or a looping frame
 * animation built from every file in an asset folder. The popup itself is shown by a ShowPopupTask
 * posted to the activity's content view. dismiss clears the animations and closes the popup, and
 * PopupAnimationListener calls it when the fade-out animation ends.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.io.InputStream;

import codec.StringDecoder;

public class LoadingPopup {
    /**
     * Built once from the asset folder's files; later show calls only restart it.
     */
    private AnimationDrawable frameAnimation;
    /**
     * Set by show and cleared by dismiss, even when dismiss returns early.
     */
    boolean showing = true;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private Animation.AnimationListener animationListener;
    private ImageView loadingImage;
    private RelativeLayout rootLayout;
    PopupWindow popupWindow;
    private RelativeLayout backgroundLayout;
    private Activity activity;
    /**
     * An asset path: a single image file when loadingType matches the decoded name checked in
     * show, otherwise a folder of frame images.
     */
    private String assetDir;
    private String loadingType;

    public LoadingPopup(Activity activity, String assetDir, String loadingType) {
        this.assetDir = assetDir;
        this.activity = activity;
        this.loadingType = loadingType;
    }

    /**
     * Creates the fade animations once and reconfigures them on each call: 20 ms linear alpha
     * changes that keep their end value, with the fade-out reporting its end to a single shared
     * PopupAnimationListener.
     */
    private void setupAnimations() {
        if (fadeInAnimation == null)
            fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutAnimation == null)
            fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (animationListener == null) {
            animationListener = new PopupAnimationListener(this);
        }
        fadeOutAnimation.setAnimationListener(animationListener);
    }

    public void show() {
        this.showing = true;
        setupAnimations();
        // The showing flag and the animations are prepared even when there is no usable activity,
        // and then nothing else happens.
        if (activity == null || activity != null && activity.isFinishing()) {
            return;
        }
        // Root and image views are kept across calls, so a second show reuses the same view
        // hierarchy; only the root's params are replaced each time.
        if (rootLayout == null)
            rootLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams rootLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootLayoutParam);
        if (loadingImage == null) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
            loadingImage = new ImageView(activity);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels with rounding: 80 dp in the matching mode, 160 dp otherwise. At
        // density 2.0, 80 * 2.0 + 0.5 = 160.5, which truncates to 160 px.
        int imageSize = (int) ((StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}).equals(this.loadingType) ? 80 : 160) * density + 0.5f);
        RelativeLayout.LayoutParams loadingParam = new RelativeLayout.LayoutParams(imageSize, imageSize);
        loadingParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingImage.setLayoutParams(loadingParam);
        if (StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}).equals(this.loadingType)) {
            // Built only on the first show. The 180 dp background bitmap is read from an asset,
            // and only after it decodes is the layout attached to the root with the image nested
            // inside it. The centering rule goes onto the same params object already set on the
            // layout.
            if (backgroundLayout == null) {
                try{
                    backgroundLayout = new RelativeLayout(activity);
                    int bgSize = (int) (180 * density + 0.5f);
                    RelativeLayout.LayoutParams bgParam = new RelativeLayout.LayoutParams(bgSize, bgSize);
                    backgroundLayout.setLayoutParams(bgParam);
                    InputStream is = activity.getAssets().open(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                    if (is == null) {
                        AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                    }else{
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        BitmapDrawable backgroundDrawable = new BitmapDrawable(bitmap);
                        backgroundLayout.setBackground(backgroundDrawable);
                        bgParam.addRule(RelativeLayout.CENTER_IN_PARENT);
                        rootLayout.addView(backgroundLayout);
                        backgroundLayout.addView(loadingImage);
                    }
                }catch (Exception e){
                    AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }else{
            // In the other mode the background layout shares the root's full-size params, so the
            // 160 dp image is centered over the whole content area.
            if (backgroundLayout == null) {
                backgroundLayout = new RelativeLayout(activity);
                backgroundLayout.setLayoutParams(rootLayoutParam);
                rootLayout.addView(backgroundLayout);
                backgroundLayout.addView(loadingImage);
            }
        }
        // One PopupWindow per instance, holding rootLayout and sized to match its parent.
        if (popupWindow == null)
            popupWindow = new PopupWindow(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Showing is deferred to the content view's message queue. If the content view is not
        // found, the popup is never shown, though the animations below still start.
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if (rootView != null) {
            rootView.post(new ShowPopupTask(this, rootView));
        }
        // These flags are set before the posted task runs, when show itself runs on the UI thread,
        // so they are already in place when the popup appears.
        popupWindow.setFocusable(false);//不获取焦点，不影响页面操作
        popupWindow.setOutsideTouchable(false);//点击外部区域无法关闭
        popupWindow.setTouchable(false);//不接收触摸事件
        // Fades from fully transparent to opaque over 20 ms and stays opaque because fillAfter is
        // set.
        backgroundLayout.startAnimation(fadeInAnimation);
        // Spins the single image around its center at one turn per 900 ms, forever. The bitmap is
        // decoded again on every show; a failure is logged and the overlay stays without an image.
        if (StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}).equals(this.loadingType)) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetDir));
                loadingImage.setImageBitmap(bitmap);
                Animation rotateAnimation = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(900);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                loadingImage.startAnimation(rotateAnimation);
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + e.getMessage());
            }
        } else {
            try {
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    // Each listed file becomes one 30 ms frame, in listing order, so 20 files give
                    // a 600 ms cycle that repeats because oneShot is false. An empty folder adds
                    // no frames.
                    String[] assets = activity.getAssets().list(assetDir);
                    for (int i = 0; i < assets.length; i++) {
                        Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetDir + File.separator + assets[i]));
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        frameAnimation.addFrame(drawable, 30);
                    }
                    frameAnimation.setOneShot(false);
                    loadingImage.setBackgroundDrawable(frameAnimation);
                }
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19));
                frameAnimation.start();
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) 19) + e.getMessage());
            }
        }
    }

    /**
     * False until show has created the popup, then whatever the PopupWindow reports.
     */
    public boolean isShowing() {
        if (popupWindow == null)
            return false;
        return this.popupWindow.isShowing();
    }

    /**
     * Clears showing first, then stops if the popup is absent or hidden or the activity is
     * finishing. A call after the popup has closed, including the one from the fade-out listener,
     * ends at that early return.
     */
    public void dismiss() {
        this.showing = false;
        AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
        if (popupWindow == null || !popupWindow.isShowing()){
            return;
        }
        AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}));
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) 19, new byte[]{}));
        try {
            // Animations are cleared before the window closes; an exception from either step is
            // logged and not rethrown.
            clearAnimations();
            popupWindow.dismiss();
        } catch (Exception e) {
            AppLogger.info(StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}), StringDecoder.decryptSeedFirst((byte) 19, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Clears view animations (the fade and the rotation) on both views. The frame
     * AnimationDrawable runs on its own and is not stopped here.
     */
    public void clearAnimations() {
        if (backgroundLayout != null)
            backgroundLayout.clearAnimation();
        if (loadingImage != null)
            loadingImage.clearAnimation();
    }
}
