/*
 * Checks that commSlConc turns camera, gallery and crop activity results reaching LauncherActivity
 * into paths for the engine. It also checks that compressImage rewrites a photo at a smaller size.
 * Results are injected with Robolectric's callOnActivityResult, and what the engine hears is read
 * with EngineStderr.capture. tearDown clears the shared TaskScheduler, which launching the
 * activity fills.
 */
package galsaTo.formalDo.reMethodPerformance.moCheckedFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import galsaTo.formalDo.reMethodPerformance.taskqueue.TaskScheduler;
import galsaTo.randomItem.infiFu.EngineStderr;
import galsaTo.randomItem.infiFu.LauncherActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @After
    public void tearDown() {
        TaskScheduler.getInstance().clear();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cameraResultHandsThePhotoPathToTheEngine() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The main looper is idled so work posted during launch is done before the result arrives.
        shadowOf(Looper.getMainLooper()).idle();
        String path = tmp.newFile("shot.jpg").getAbsolutePath();

        // the activity result reaches the picker through the engine activity base; the extra's key is a hidden string (reads as "")
        shadowOf(activity).callOnActivityResult(commSlConc.REQUEST_CAMERA, Activity.RESULT_OK, new Intent().putExtra("", path));
        // A successful camera result stores the path taken from the extra in
        // commSlConc.cameraPath.
        assertEquals(path, commSlConc.cameraPath);
    }

    @Test
    public void galleryAndCropResultsHandTheirPathToTheEngine() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Everything the engine hears during the three results is collected into out.
        String out = EngineStderr.capture(() -> {
            // the gallery's scheme and authority names are hidden strings: its path is not found and the engine hears ""
            shadowOf(activity).callOnActivityResult(commSlConc.REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            shadowOf(activity).callOnActivityResult(commSlConc.REQUEST_GALLERY, Activity.RESULT_CANCELED, null);
            shadowOf(activity).callOnActivityResult(commSlConc.REQUEST_CROP, Activity.RESULT_OK, null);
        });
        // Of the three results, exactly two reach the engine with an empty a0. Splitting with
        // limit -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // occurrences.
        assertEquals(out, 2, out.split("commSlConc.debDedEqual a0=\n", -1).length - 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCompressedPhotoIsSampledDownToAboutTheMaximumSize() throws Exception {
        File photo = tmp.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1600x1200 JPEG is written first, so there is a large image to sample down.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The maximum of 80 is met only roughly: the assertion below accepts a width from 50 to
        // 100.
        commSlConc.compressImage(photo.getPath(), 80);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the dimensions of the rewritten file, without decoding its
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        assertTrue(bounds.outWidth + "x" + bounds.outHeight, bounds.outWidth >= 50 && bounds.outWidth <= 100);
    }
}
