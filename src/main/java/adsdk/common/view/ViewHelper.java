package adsdk.common.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** Moves the ad's decoration views (close icon, click area) into their frame, now or later. */
public final class ViewHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewHelper() {
    }

    /** Puts the view into the frame (out of its former parent) and shows it. */
    public static void hideView(ViewGroup frame, View view) {
        if (frame == null || view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.addView(view);
        view.setVisibility(View.VISIBLE);
    }

    /** {@link #hideView} after the delay. */
    public static void hideViewDelayed(final ViewGroup frame, final View view, long delayMillis) {
        runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                hideView(frame, view);
            }
        }, delayMillis);
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
