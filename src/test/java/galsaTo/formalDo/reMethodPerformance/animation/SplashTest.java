/*
 * Checks that SplashAdView, shown over a container handed to interactsMa.init, takes its starting
 * progress from the manifest flag and leaves the banner layout once completeProgress runs. The
 * flag is written into the package meta-data before the activity is built. interactsMa.init is
 * called before show, because the check looks for the splash's view in interactsMa's banner
 * layout.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import galsaTo.formalDo.reMethodPerformance.interactsMa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashShowsOverTheGameFollowsTheProgressFlagAndCompletes() {
        // the build's launch flags (manifest meta-data): every hidden flag key reads as "", here 40
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.applicationInfo.metaData = new Bundle();
        // Replacing metaData drops any other entries the package carried, leaving only this flag.
        info.applicationInfo.metaData.putString("", "40");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        interactsMa.init(activity, container);

        SplashAdView splash = new SplashAdView(activity, "splash", "");
        splash.show();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isShown());
        assertTrue(interactsMa.getBannerLayout().getChildCount() > 0);
        // The flag value 40 sets the start, and the upper bound of 45 allows for progress made
        // while the looper ran.
        assertTrue(splash.progress >= 40 && splash.progress <= 45);

        splash.completeProgress();
        ShadowLooper.idleMainLooper();
        assertFalse(splash.isShown());
        // Completing the progress empties the banner layout again, so nothing of the splash is
        // left over the game.
        assertEquals(0, interactsMa.getBannerLayout().getChildCount());
    }
}
