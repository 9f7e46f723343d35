/*
 * Keeps a small record of user name, count, sequence, device code and version in a text file under
 * the app's external files directory, and updates it each time the app is initialised. init stores
 * the activity as the shared static context and then runs loadConfig. loadConfig reads the file,
 * fills an AppConfig by stripping marker strings from its segments, and adjusts fields from a
 * one-shot preference flag and the current version code. It writes changes back through saveConfig
 * and writeConfigFile. Each file method relies on the static context, so init must run first.
 */
package galsaTo.formalDo.reMethodPerformance.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;
import galsaTo.randomItem.common.storage.SharedPrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import codec.StringDecoder;

public class ConfigManager {
    private final static String TAG = "";

    /**
     * Cached result of loadConfig; it stays null until init has run.
     */
    private static AppConfig config;
    /**
     * Set only by init; if a file method runs earlier, the null dereference is caught by its own
     * catch block and only logged.
     */
    private static Context context;

    /**
     * Returns an empty string when the storage state does not match, the file is absent or any
     * exception occurs; errors are logged, not thrown.
     */
    public static String readConfigFile() {
        StringBuffer sb = new StringBuffer();
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{}))) {
                File folder = context.getExternalFilesDir(null);
                File sdcardDir = new File(folder, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118));
                if (sdcardDir.exists()) {
                    FileInputStream fis = new FileInputStream(sdcardDir);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis));
                    String line = "";
                    // readLine drops line terminators, so a multi-line file becomes one joined
                    // string; loadConfig relies on its own separator, not on line breaks.
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                    fis.close();
                }
            }
        } catch (Exception ex) {
            AppLogger.info(TAG, ex.getMessage());
        }
        return sb.toString();
    }

    /**
     * Replaces the whole file rather than appending; nothing is written when the storage state
     * check fails, and any exception is logged and swallowed.
     */
    public static void writeConfigFile(String text) {
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{}))) {
                File folder = context.getExternalFilesDir(null);
                // The mkdirs result only chooses which message is logged; the write below is
                // attempted either way.
                if (!folder.exists()) {
                    if (folder.mkdirs()) {//使用mkdir()只会创建一级目录，使用mkdirs()可以创建多级目录
                        AppLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{}));
                    } else {
                        AppLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118));
                    }
                } else {
                    AppLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{}));
                }
                FileOutputStream out = new FileOutputStream(folder.getCanonicalPath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118));
                out.write(text.getBytes());
                out.close();
            }
        } catch (Exception ex) {
            AppLogger.info(TAG, ex.getMessage());
        }
    }

    public static AppConfig loadConfig() {
        AppConfig appConfig = new AppConfig();
        String content = readConfigFile();
        // Each segment is tested against every marker independently, not as else-if, so one
        // segment containing several markers sets several fields; a field with no matching segment
        // stays null.
        String[] contents = content.split(StringDecoder.decode(new byte[]{-12}, new byte[]{}, (byte) -118));
        for (int i = 0; i < contents.length; i++) {
            if (contents[i].contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118))) {
                appConfig.setUserName(contents[i].replace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118), ""));
            }
            if (contents[i].contains(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}))) {
                appConfig.setCount(contents[i].replace(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}), ""));
            }
            if (contents[i].contains(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}))) {
                appConfig.setSequence(contents[i].replace(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}), ""));
            }
            if (contents[i].contains(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}))) {
                appConfig.setDeviceCode(contents[i].replace(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}), ""));
            }
            if (contents[i].contains(StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{}))) {
                appConfig.setVersion(contents[i].replace(StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{}), ""));
            }
        }
        // When the one-shot flag was set, the user name is filled with the current date only if
        // empty, and the device code is always reset to the current date. The count gets a default
        // when empty; otherwise it is incremented and saved, e.g. "4" becomes "5". A non-numeric
        // count fails to parse and is saved as "0".
        boolean isDeleted = checkAndClearFlag();
        if (isDeleted) {
            if (TextUtils.isEmpty(appConfig.getUserName())) {
                appConfig.setUserName(LaunchFlags.getCurrentDate());
            }
            appConfig.setDeviceCode(LaunchFlags.getCurrentDate());
            if (TextUtils.isEmpty(appConfig.getCount())) {
                // No save happens on this branch; the version step below may still save.
                appConfig.setCount(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118));
            } else {
                int count = 0;
                try {
                    count = Integer.valueOf(appConfig.getCount());
                    count++;
                } catch (Exception e) {
                }
                appConfig.setCount(count + "");
                saveConfig(appConfig);
            }
        }
        // If the current version code exceeds the stored one (e.g. stored "3", current 5), the
        // sequence is incremented unless the flag branch already ran, the version and device code
        // are refreshed, and the record is saved. A non-numeric stored version is swallowed and
        // leaves everything unchanged.
        if (!TextUtils.isEmpty(appConfig.getVersion())) {
            try {
                int version = Integer.valueOf(appConfig.getVersion());
                if (LaunchFlags.getVersionCode() > version) {
                    if (!isDeleted) {
                        int sequence = 0;
                        try {
                            sequence = Integer.valueOf(appConfig.getSequence());
                            sequence++;
                        } catch (Exception e) {
                        }
                        appConfig.setSequence(sequence + "");
                    }
                    appConfig.setVersion(LaunchFlags.getVersionCode() + "");
                    appConfig.setDeviceCode(LaunchFlags.getCurrentDate());
                    saveConfig(appConfig);
                }
            } catch (Exception e) {
            }
        } else {
            // No stored version means a first record: the sequence gets a default, the version is
            // set to the current code, and the result is saved.
            appConfig.setSequence(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118));
            appConfig.setVersion(LaunchFlags.getVersionCode() + "");
            saveConfig(appConfig);
        }
        return appConfig;
    }

    /**
     * 读取标记，若为true则将其置为false并返回true
     */
    public static boolean checkAndClearFlag() {
        // The stored boolean defaults to true when absent, so the first call on a fresh store
        // returns true and writes false; later calls return false. A null store also yields false.
        boolean isCleared = false;
        try {
            SharedPrefsHelper prefs = CryptoSwitch.getStore(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}));
            if (prefs != null) {
                isCleared = prefs.getBoolean(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}), true);
            } else {
                isCleared = false;
            }
            if (isCleared) {
                prefs.putBoolean(StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{}), false);
            }
        } catch (Exception ex) {
            AppLogger.info(TAG, ex.getMessage());
        }
        return isCleared;
    }

    /**
     * Returns null if init has not run yet.
     */
    public static AppConfig getConfig() {
        return config;
    }

    public static void init(Activity mainActivity, Bundle savedInstanceState) {
        // The context must be assigned before loadConfig, because every file access inside it uses
        // the context.
        context = mainActivity;
        config = loadConfig();
    }

    private static void saveConfig(AppConfig config) {
        // Joins marker strings with field values into the text that loadConfig parses back; a null
        // field is written as the text "null".
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118)
                + config.getUserName()
                + StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{})
                + config.getCount()
                + StringDecoder.decrypt(new byte[]{}, (byte) -118, new byte[]{})
                + config.getSequence()
                + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -118)
                + config.getDeviceCode()
                + StringDecoder.deobfuscate((byte) -118, new byte[]{}, new byte[]{})
                + config.getVersion();
        writeConfigFile(content);
    }
}
