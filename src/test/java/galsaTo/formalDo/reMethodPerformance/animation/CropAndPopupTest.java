/*
 * Renders custom image views and a loading popup under Robolectric's native graphics mode, so
 * bitmap pixels are real. The tests cover ZoomImageView's square crop, ScrollableImageView's
 * panning window and LoadingPopup showing and dismissing. Each test builds a bare Activity for its
 * context and drives measure, layout, draw or the main looper by hand, because nothing else runs
 * them in a unit test.
 */
package galsaTo.formalDo.reMethodPerformance.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropAndPopupTest {

    // PhotoView itself stops at BorderView's hidden mask colour; its crop view is tested here.
    @Test
    public void zoomImageViewCropsASquareInsideThePadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);

        ZoomImageView view = new ZoomImageView(activity);
        // The expected crop side of 180 is the 200-pixel width less 10 of padding on each side,
        // and the crop is a square of that side.
        view.setHorizontalPadding(10);
        view.setImageBitmap(source);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Measure and layout give the view its 200x300 size before the crop is asked for.
        view.layout(0, 0, 200, 300);

        Bitmap cropped = view.getCroppedBitmap();
        assertEquals(180, cropped.getWidth());
        assertEquals(180, cropped.getHeight());
        // The source is all red, so any pixel of the crop must be red whatever scaling was
        // applied.
        assertEquals(Color.RED, cropped.getPixel(5, 5));
    }

    @Test
    public void scrollableImageViewMovesItsWindowAndStaysInsideTheSource() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        // The single green pixel at (20,20) marks where the window has to end up.
        source.setPixel(20, 20, Color.GREEN);
        ScrollableImageView view = new ScrollableImageView(activity);
        view.setSourceBitmap(source);
        view.layout(0, 0, 50, 50);

        // The pans push past the left and bottom edges before moving back. A green pixel at the
        // view's corner afterwards shows the window stayed within the 100x100 source instead of
        // drifting outside it.
        view.panBy(-10, 0);
        view.panBy(0, 60);
        view.panBy(10, 10);
        view.panBy(10, 10);

        Bitmap shown = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        // Drawing into an offscreen 50x50 bitmap shows exactly what the window displays.
        view.draw(new Canvas(shown));
        assertEquals(Color.GREEN, shown.getPixel(0, 0));
    }

    @Test
    public void loadingPopupShowsOverTheContentAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingPopup popup = new LoadingPopup(activity, "loading", "frames");
        popup.show();
        // The main looper is idled so anything show posted has run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShowing());
        popup.dismiss();
        assertFalse(popup.isShowing());
    }
}
