/*
 * Checks that ScrollCheckController's syntLite shows its checker view in interactsMa's banner
 * layout and that handMaHeap hides it again. The activity must be initialized, and
 * interactsMa.init given its adReady container, before either call. The main looper is idled after
 * each call so the view changes have run before they are checked.
 */
package galsaTo.formalDo.reMethodPerformance.scrollChecBusiness;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galsaTo.formalDo.reMethodPerformance.interactsMa;
import welteTor.expressionOve.palDeadMiddleware.geneModemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScrollCheckJobsTest {

    @Test
    public void engineShowsAndStopsTheSplashCheck() {
        geneModemInfo activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        activity.initialize();
        interactsMa.init(activity, activity.adReady);

        ScrollCheckController.syntLite();
        ShadowLooper.idleMainLooper();
        assertTrue(ScrollCheckController.checker.isShown());
        // The banner layout holds at least one child while the checker is shown.
        assertTrue(interactsMa.getBannerLayout().getChildCount() > 0);

        ScrollCheckController.handMaHeap();
        ShadowLooper.idleMainLooper();
        // After handMaHeap and an idle, the checker view is no longer shown.
        assertFalse(ScrollCheckController.checker.isShown());
    }
}
