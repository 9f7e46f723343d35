package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertThrows;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineInputPanelTest {

    // The panel's button colours are hidden strings (Color.parseColor of ""), so the panel
    // cannot be built: the job stops there.
    @Test
    public void inputPanelStopsOnItsHiddenColours() {
        geneModemInfo activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        assertThrows(ExceptionInInitializerError.class, () -> new audioFeatureIterative(activity, parent));
    }
}
