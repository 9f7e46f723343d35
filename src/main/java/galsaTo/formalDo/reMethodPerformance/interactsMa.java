package galsaTo.formalDo.reMethodPerformance;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import galsaTo.formalDo.reMethodPerformance.smartDirective.MessageBus;
import galsaTo.randomItem.logging.AppLogger;
import welteTor.expressionOve.palDeadMiddleware.creaTarget;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The engine's activity helper: keeps the running activity, posts the engine's requests
 * (vibration, clipboard, URL, other activities, exit) as tasks on the UI thread, keeps the state
 * they share (vibration pattern, splash views) and relays values back to the engine's thread.
 */
public class interactsMa {
    private static final String TAG = "interactsMa";
    private static final long FADE_MS = 500L;

    /** Told once when the splash first shows. */
    public interface LoadListener {
        void loaded();
    }

    public static String ratio = "";

    // vibration state, shared by the vibration tasks
    static Handler handler;
    static Runnable hideTask;
    static long interval;
    static long counter;
    static long lastTime;
    static List<Long> itemList;
    static boolean resetFlag;
    static int typeFlag;

    // splash state, shared by the animation listeners
    public static boolean running;
    static boolean paused;
    static boolean hideRequested;
    static boolean loadedNotified;
    static ViewGroup container;
    static RelativeLayout bannerLayout;
    static View spinnerView;
    static View logoView;
    static View textContainer;
    static View backgroundView;
    static LoadListener listener;

    static native void applyKeyValue(String key, String value);

    static native void mostBack(String source, String target, int code);

    static native void qualifiedStatus(String status, int code);

    static native void prExportNe(String path);

    public static Activity getActivity() {
        return creaTarget.getActivity();
    }

    /** Binds the helper to the running activity and to the layout the splash views go into. */
    public static void init(Activity activity, ViewGroup container) {
        creaTarget.settFlexibility(activity);
        interactsMa.container = container;
    }

    /** The layout the splash views go into: by default the engine activity's frame layout. */
    private static ViewGroup container() {
        if (container == null) {
            container = ((geneModemInfo) getActivity()).adReady;
        }
        return container;
    }

    public static void setListener(LoadListener listener) {
        interactsMa.listener = listener;
    }

    /** Runs the task on the engine's GL thread. */
    static void postToDelegate(Runnable task) {
        creaTarget.postOnActivity(task);
    }

    public static void logMessagePair(String key, String value) {
        postToDelegate(new BlendTask(key, value));
    }

    public static void logMessage(String message) {
        logMessagePair(message, "");
    }

    public static void reportAmount(String source, String target, int amount) {
        postToDelegate(new MostBackRunnable(source, target, amount));
    }

    // ---- engine requests ----

    public static void vibrate(long duration) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibrateTask(activity, duration));
        }
    }

    /** Adds one step (pause before it, length) to the recorded vibration pattern. */
    public static void recordVibration(int startTime, int duration) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RecordTimingTask(startTime, duration));
        }
    }

    public static void setVibrationType(int type) {
        typeFlag = type;
    }

    public static void vibratePattern(boolean repeat) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new VibratePatternTask(activity, repeat));
        }
    }

    public static void vibratePatternDelayed(boolean repeat, long delayMillis) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DelayedVibratePatternTask(activity, repeat, delayMillis));
        }
    }

    public static void cancelVibration() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CancelVibrationTask(activity));
        }
    }

    public static void copyToClipboard(String text) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClipboardCopyRunnable(activity, text));
        }
    }

    public static void readClipboard() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClipboardReader(activity));
        }
    }

    /** Hands an engine message to the listeners of the message bus. */
    public static void postMessage(int what, String obj) {
        MessageBus.getInstance().post(what, obj);
    }

    public static void showAppInfo() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new AppInfoDialogTask(activity));
        }
    }

    public static void openUrl(String url) {
        UrlOpener.openUrl(url);
    }

    public static void startActivity(String packageName, String className) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new StartActivityRunnable(packageName, className));
        }
    }

    /** Closes the app after a short pause, off the UI thread. */
    public static void exitApp() {
        new Thread(new PauseActivityTask()).start();
    }

    /** Reads a file the engine names; null when it cannot be read. */
    public static byte[] byteDea(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            AppLogger.info(TAG, e.getMessage());
            return null;
        }
        return data;
    }

    // ---- splash ----

    /** The layout over the game view that the splash content goes into. */
    public static RelativeLayout getBannerLayout() {
        if (getActivity() != null && (bannerLayout == null || bannerLayout.getParent() != container())) {
            bannerLayout = new RelativeLayout(getActivity());
            container().addView(bannerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return bannerLayout;
    }

    private static void addBackground() {
        if (backgroundView == null) {
            backgroundView = new View(getActivity());
            backgroundView.setBackgroundColor(Color.BLACK);
            container().addView(backgroundView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Fades the logo in over a background; it fades out once shown and asked to hide. */
    public static void showLogo(FrameLayout layout, View logo) {
        addBackground();
        logoView = logo;
        paused = false;
        hideRequested = false;
        layout.addView(logo);
        if (layout.getParent() == null) {
            container().addView(layout);
        }
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MS);
        fadeIn.setAnimationListener(new LayoutAddAnimationListener(layout));
        logo.startAnimation(fadeIn);
    }

    public static void hideLogo(FrameLayout layout) {
        hideRequested = true;
        hideViewIfNeeded(layout, logoView);
    }

    /** Fades the view out once its fade-in has ended and the engine asked to hide it. */
    static void hideViewIfNeeded(FrameLayout layout, View view) {
        if (!paused || !hideRequested || view == null) {
            return;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_MS);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new ViewRemoveAnimationListener(layout));
        view.startAnimation(fadeOut);
    }

    /** Shows the loading text and the spinner; the listener learns of the first start. */
    public static void showLoading(View text, AnimationDrawable spinner) {
        addBackground();
        textContainer = text;
        container().addView(text);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MS);
        fadeIn.setAnimationListener(new StartAnimationListener());
        text.startAnimation(fadeIn);

        ImageView image = new ImageView(getActivity());
        image.setImageDrawable(spinner);
        spinnerView = image;
        container().addView(image);
        image.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationLayoutListener(spinner));
    }

    public static void hideLoading() {
        if (spinnerView == null || spinnerView.getParent() == null) {
            return;
        }
        if (textContainer != null) {
            container().removeView(textContainer);
            textContainer = null;
        }
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_MS);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new ViewRemoveWithBackgroundListener(spinnerView));
        spinnerView.startAnimation(fadeOut);
    }
}
