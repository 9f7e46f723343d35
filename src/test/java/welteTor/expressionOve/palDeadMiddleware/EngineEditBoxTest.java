/*
 * Checks that the engine's static calls on printStatement create a CustomEditText in the
 * activity's adReady layout, then style, place and remove it. It also checks that focus and typing
 * on the box reach the engine log captured by EngineStderr. A second test checks that setMultiline
 * sets and clears the multi-line input flag.
 */
package welteTor.expressionOve.palDeadMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;

import galsaTo.randomItem.infiFu.EngineStderr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineEditBoxTest {

    @Test
    public void engineDrivesAnEditBoxAndTypingIsReportedBack() throws Exception {
        geneModemInfo activity = Robolectric.buildActivity(geneModemInfo.class).setup().get();

        // The engine's JNI statics, in the order the engine calls them
        int id = printStatement.hardwarePostfix(10, 20, 300, 40, 1.0f);
        // The id returned by hardwarePostfix is the key into viewRegistry, and the box is already
        // attached to adReady when the call returns.
        CustomEditText box = printStatement.viewRegistry.get(id);
        assertSame(activity.adReady, box.getParent());
        printStatement.projPop(id, "score");
        printStatement.qualifiedIncrReference(id, "name");
        // Colour arguments go red, green, blue, alpha: (255, 0, 0, 255) is checked below as opaque
        // red, and (0, 255, 0, 128) as green at alpha 128.
        printStatement.qualRecordsetArgument(id, 255, 0, 0, 255);
        printStatement.overloadPersistence(id, 0, 255, 0, 128);
        // An empty font name leaves Typeface.DEFAULT, as the assertion below shows, and 24 becomes
        // the text size.
        printStatement.equiChil(id, "", 24f);
        // Only the left margin (5) and the width (200) are checked below.
        printStatement.haLvExit(id, 5, 6, 200, 50);
        // Mode 1 gives the email-address variation, which is checked below through
        // TYPE_MASK_VARIATION.
        printStatement.backMe(id, 1);
        printStatement.infrastructureInformationCache(id, true);

        assertEquals("score", box.getText().toString());
        assertEquals("name", box.getHint().toString());
        assertEquals(Color.argb(255, 255, 0, 0), box.getCurrentTextColor());
        assertEquals(Color.argb(128, 0, 255, 0), box.getCurrentHintTextColor());
        assertSame(Typeface.DEFAULT, box.getTypeface());
        assertEquals(24f, box.getTextSize(), 0.01f);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) box.getLayoutParams();
        assertEquals(5, lp.leftMargin);
        assertEquals(200, lp.width);
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, box.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(View.VISIBLE, box.getVisibility());

        // Focus and typing report to the engine on the GL thread; losing focus reports the end
        String engine = EngineStderr.capture(() -> {
            box.requestFocus();
            box.append("7");
            // Moving focus to the main view ends editing, so the end report is logged and the box
            // turns GONE.
            activity.getMainView().requestFocus();
            try {
                EngineGlViewTest.awaitGlThread(activity);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(engine, engine.contains("printStatement.heOverheadDia a0=" + id));
        // The reported text is the existing "score" with the appended "7".
        assertTrue(engine, engine.contains("printStatement.specializationPatt a0=" + id + " a1=score7"));
        assertTrue(engine, engine.contains("printStatement.interactsModule a0=" + id + " a1=score7 a2=0"));
        assertEquals(View.GONE, box.getVisibility());

        // Removal clears the registry entry and detaches the box from adReady.
        printStatement.mechanismExp(id);
        assertNull(printStatement.viewRegistry.get(id));
        assertEquals(-1, activity.adReady.indexOfChild(box));
    }

    @Test
    public void setMultilineFollowsItsArgument() {
        CustomEditText box = new CustomEditText(Robolectric.buildActivity(geneModemInfo.class).setup().get());
        box.setMultiline(true);
        assertEquals(InputType.TYPE_TEXT_FLAG_MULTI_LINE, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        box.setMultiline(false);
        assertEquals(0, box.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }
}
