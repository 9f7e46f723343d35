package galsaTo.formalDo.reMethodPerformance.moCheckedFor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import galsaTo.formalDo.reMethodPerformance.interactsMa;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Area11ImagePickerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cameraResultHandsThePhotoPathToTheEngine() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        interactsMa.init(activity, new FrameLayout(activity));
        System.loadLibrary("engine");
        String path = tmp.newFile("shot.jpg").getAbsolutePath();

        // the extra's key is a hidden string (reads as "")
        commSlConc.onActivityResult(commSlConc.REQUEST_CAMERA, Activity.RESULT_OK, new Intent().putExtra("", path));
        assertEquals(path, commSlConc.cameraPath);
    }
}
