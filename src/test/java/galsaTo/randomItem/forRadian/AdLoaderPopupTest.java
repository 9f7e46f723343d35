/*
 * Exercises the PopupController singleton. showPopup opens popupWindow over the given activity,
 * and a click on the title or icon view closes it and sets the field to null, so the next show
 * builds a new window. When the first activity is destroyed and another created, the popup
 * attaches to the new activity's window. The consent callback of radianInteractsInheritance is
 * also checked to answer false.
 */
package galsaTo.randomItem.forRadian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderPopupTest {

    // PopupController.showPopup shows the popup layout in a centred PopupWindow; its button
    // closes it, a second show builds it again; the consent answer is "no".
    @Test
    public void popupShowsAndClosesByItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupController popup = PopupController.getInstance();
        // getInstance returns one shared instance, so the popup's state carries over between the
        // two tests.
        assertSame(popup, PopupController.getInstance());

        popup.showPopup(activity);
        assertTrue(popup.popupWindow.isShowing());
        popup.popupWindow.getContentView().findViewById(ResourceIds.ViewIds.titleView).performClick();
        // Closing sets the field to null rather than only hiding the window, so the next show has
        // to build it again.
        assertNull(popup.popupWindow);

        popup.showPopup(activity);
        assertTrue(popup.popupWindow.isShowing());
        popup.popupWindow.getContentView().findViewById(ResourceIds.ViewIds.iconView).performClick();
        assertNull(popup.popupWindow);

        // Starting at true means the assertion below passes only if the callback ran during the
        // call and passed false.
        final boolean[] answer = {true};
        popup.radianInteractsInheritance(activity, result -> answer[0] = result);
        assertFalse(answer[0]);
    }

    // After the activity is recreated the popup shows on the new activity's window.
    @Test
    public void popupShowsOnTheActivityThatAsksAfterARecreate() {
        PopupController popup = PopupController.getInstance();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        popup.showPopup(first.get());
        popup.popupWindow.getContentView().findViewById(ResourceIds.ViewIds.titleView).performClick();
        // The first activity is destroyed while the singleton lives on.
        first.pause().stop().destroy();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        popup.showPopup(second);
        assertTrue(popup.popupWindow.isShowing());
        // The anchor's root is the second activity's decor view, so the popup does not stay tied
        // to the destroyed activity.
        assertSame(second.getWindow().getDecorView(), popup.anchorLayout.getRootView());
        // Closing at the end leaves popupWindow null for any later use of the singleton.
        popup.popupWindow.getContentView().findViewById(ResourceIds.ViewIds.titleView).performClick();
    }
}
