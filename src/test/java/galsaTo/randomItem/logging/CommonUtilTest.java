/*
 * Checks that a JsonWrapper survives toString and reparsing. Its typed getters return the given
 * default for absent keys, and unparseable text gives an empty wrapper. It also checks the
 * StringUtils blank and integer rules and TimeUtils's seconds text.
 */
package galsaTo.randomItem.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    @Test
    public void jsonWrapperRoundTripsThroughItsText() {
        JsonWrapper saved = new JsonWrapper().put("level", 12).put("sound", true).put("name", "ada");
        JsonWrapper read = new JsonWrapper(saved.toString());
        assertEquals(12, read.getInt("level", 0));
        assertTrue(read.getBoolean("sound", false));
        assertEquals("ada", read.getString("name", ""));
        assertEquals(5, read.getInt("missing", 5));
        assertTrue(new JsonWrapper("not json").isEmpty());
    }

    @Test
    public void blankAndNumberRulesAsTheCallersUseThem() {
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(" \t\r\n"));
        assertFalse(StringUtils.isBlank(" {} "));
        assertEquals(42, StringUtils.toInt("42"));
        // A string that is not a whole number gives 0 rather than an exception.
        assertEquals(0, StringUtils.toInt("4x2"));
        // 4500 ms yields "4", not "4.5": only whole seconds appear.
        assertEquals("4", TimeUtils.toSeconds(4500));
    }
}
