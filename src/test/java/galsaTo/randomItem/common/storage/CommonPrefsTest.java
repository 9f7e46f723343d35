/*
 * Checks SharedPrefsHelper. Values written through it read back as written, while the underlying
 * SharedPreferences file holds keys and values encoded by ByteCipher, using the package name's
 * UTF-8 bytes. Missing and removed keys read as their default, and CryptoSwitch caches named
 * stores and refuses an empty name.
 */
package galsaTo.randomItem.common.storage;

import galsaTo.randomItem.resources.storage.CryptoSwitch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import galsaTo.randomItem.resources.storage.ByteCipher;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonPrefsTest {

    @Test
    public void valuesAreStoredEncodedAndReadBackDecoded() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsHelper prefs = new SharedPrefsHelper(context, "h8prefs");
        assertTrue(prefs.putString("player", "ada"));
        assertTrue(prefs.putInt("level", 7));
        assertTrue(prefs.putBoolean("sound", true));

        assertEquals("ada", prefs.getString("player", ""));
        assertEquals(7, prefs.getInt("level", 0));
        assertTrue(prefs.getBoolean("sound", false));
        assertTrue(prefs.putFloat("volume", 2.5f));
        // The float 2.5 stored under "volume" comes back from getIntCompat as the int 2.
        assertEquals(2, prefs.getIntCompat("volume", 0, true));

        SharedPreferences raw = context.getSharedPreferences("h8prefs", 0);
        // The plain key is absent from the raw file because keys are stored encoded.
        assertFalse(raw.contains("player"));
        byte[] pkg = context.getPackageName().getBytes(StandardCharsets.UTF_8);
        // Encoding "player" with the package bytes reproduces the stored key, and decoding the
        // stored value with the same bytes gives "ada". This shows that both key and value pass
        // through ByteCipher.
        String storedKey = new String(ByteCipher.encode("player", pkg), StandardCharsets.UTF_8);
        assertEquals("ada", ByteCipher.decode(raw.getString(storedKey, "").getBytes(StandardCharsets.UTF_8), pkg));
    }

    @Test
    public void aMissingKeyReadsAsItsDefaultAndARemovedKeyIsGone() {
        SharedPrefsHelper prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication(), "h8removed");
        assertEquals("none", prefs.getString("player", "none"));
        prefs.putString("player", "ada");
        // removeKey reports success, and the next read falls back to the default again.
        assertTrue(prefs.removeKey("player"));
        assertEquals("none", prefs.getString("player", "none"));
    }

    @Test
    public void namedStoresAreCachedAndAnEmptyNameIsRefused() {
        // the app's start (MainApplication.onCreate) has initialised the store
        SharedPrefsHelper settings = CryptoSwitch.getStore("settings");
        assertNotNull(settings);
        // A second lookup returns the very same instance, so stores are cached by name.
        assertTrue(settings == CryptoSwitch.getStore("settings"));
        assertNull(CryptoSwitch.getStore(""));
    }
}
