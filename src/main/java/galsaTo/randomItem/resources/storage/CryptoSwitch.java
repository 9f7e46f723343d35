/*
 * Static facade over one SharedPrefsHelper store. init must run first: until it does, every getter
 * returns its default and every put returns false. init scans the app data directory to set
 * isDefaultStoreEnabled, keeps the application context, and opens the store through getStore. When
 * the flag is set, getStore derives the real preferences name by XOR-encoding the requested name
 * with the package name, Base64-encoding the result and replacing characters. Instances are cached
 * under that final name.
 */
package galsaTo.randomItem.resources.storage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import galsaTo.randomItem.common.storage.SharedPrefsHelper;
import galsaTo.randomItem.logging.AppLogger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import codec.StringDecoder;

public class CryptoSwitch {

    /**
     * Both strings come from StringDecoder at class load. storeName is the name that init passes
     * to getStore.
     */
    private static final String logTag = StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]);
    private static final String storeName = StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]);
    /**
     * The volatile context and store are read by every static accessor. storeCache is a plain
     * HashMap with no locking around get and put.
     */
    private static volatile Context appContext = null;
    private static volatile SharedPrefsHelper store = null;
    private static volatile HashMap<String, SharedPrefsHelper> storeCache = new HashMap<>();
    /**
     * Starts true, and only init can clear it. getStore reads it to decide whether to encode the
     * store name.
     */
    private static boolean isDefaultStoreEnabled = true;
    /**
     * 获取存储中的长整型值。
     *
     * @param key          键名。
     * @param defaultValue 默认值。
     * @return 存储中键对应的值，若存储未被初始化，则返回默认值。
     */
    public static long getLong(String key, long defaultValue) {
        // Every getter here follows this pattern: it returns defaultValue until init has assigned
        // store.
        return store == null ? defaultValue : store.getLong(key, defaultValue);
    }

    /**
     * 获取存储在指定键下的字符串值。
     *
     * @param key          键名，用于在存储中定位数据。
     * @param defaultValue 默认值。
     * @return 返回与键关联的字符串值，若存储未被初始化，则返回默认值。
     */
    public static String getString(String key, String defaultValue) {
        return store == null ? defaultValue : store.getString(key, defaultValue);
    }

    /**
     * 将整型值写入存储。
     *
     * @param key 键名。
     * @param value 要写入的值。
     * @return 写入结果；若存储未被初始化，则返回false。
     */
    public static boolean hasValue(String key, int value) {
        // Despite its name, this writes value under key with putInt. It returns false before init.
        return store == null ? false : store.putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return store == null ? defaultValue : store.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store == null ? defaultValue : store.getBoolean(key, defaultValue);
    }

    /**
     * Writes value with putBoolean rather than reading it. It returns false before init.
     */
    public static boolean getBooleanStrict(String key, boolean value) {
        return store == null ? false : store.putBoolean(key, value);
    }

    /**
     * 初始化存储，仅当储存未初始化时才执行初始化操作。
     *
     * @param context 应用程序的上下文，用于获取数据存储路径和应用程序信息。
     */
    public static void init(Context context) {
        // 如果存储已经初始化，则直接返回，避免重复初始化。
        if (store != null) return;
        // getDataDir needs API 24 (N). On older versions the scan is skipped and the flag stays
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File[] dataFiles = context.getDataDir().listFiles();
            for (File file : dataFiles) {
                // The check applies to each direct child of the data directory whose path contains
                // a StringDecoder string. If any of that child's entries has a path containing a
                // second such string, encoded store names are turned off.
                if (file.getAbsolutePath().contains(StringDecoder.decryptWithSeed(new byte[0],new byte[0], (byte) 'Y'))) {
                    File[] subFiles = file.listFiles();
                    for (File subFile : subFiles) {
                        String baseStorePath = subFile.getAbsolutePath();
                        if (baseStorePath.contains(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]))) {
                            // Once cleared, the flag is never set back to true, even though later
                            // entries are still scanned.
                            isDefaultStoreEnabled = false;
                        }
                    }
                }
            }
        }
        // 保存应用的applicationContext。
        appContext = context.getApplicationContext();
        // 获取特定存储空间。
        store = getStore(storeName);
    }

    public static float getFloat(String key, float defaultValue) {
        return store == null ? defaultValue : store.getFloat(key, defaultValue);
    }

    /**
     * 获取SharedPrefsHelper实例，该实例用于访问应用程序的SharedPreferences存储。
     * 实例按存储名称缓存。
     *
     * @param key 存储名称。
     * @return SharedPrefsHelper实例；名称为空或尚未初始化时返回null。
     */
    public static SharedPrefsHelper getStore(String key) {
        // 检查键名是否为空或无效，若是则打印日志并返回null。
        if (key == null || key.isEmpty()) {
            // For a null or empty name this returns null. If init passes such a name, store stays
            // null and every accessor falls back.
            AppLogger.info(logTag, StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]));
            return null;
        }
        // 检查应用程序上下文是否存在，若不存在则表示初始化未完成或失败，打印日志并返回null。
        if (appContext == null) {
            // The context is null until init has run, so calls made before init get null here.
            AppLogger.info(logTag, StringDecoder.decryptWithSeed(new byte[0],
                     new byte[0], (byte) 'Y'));
            return null;
        }
        // When the flag is set, the name is replaced by its encoded form before the cache lookup.
        // So the same requested name always maps to the same preferences name within one package.
        if (isDefaultStoreEnabled) {
            // 用包名对存储名称做异或编码，并替换其中的特定字符。
            String packageName = appContext.getPackageName();
            // The package name's UTF-8 bytes act as the cyclic XOR key. Base64.DEFAULT output
            // contains line breaks, which the final replace maps away.
            String xorKey = new String(ByteCipher.encode(key, packageName.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            if (!TextUtils.isEmpty(xorKey)) {
                // The replacements run in order, so each later replace operates on the result of
                // the earlier ones.
                xorKey = xorKey.replace(StringDecoder.decryptSeedFirst((byte) 'Y', new byte[0], new byte[0]), StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]))
                        .replace(StringDecoder.decryptWithSeed(new byte[0],
                                 new byte[0], (byte) 'Y'), StringDecoder.decryptWithSeed(new byte[0],
                                 new byte[0], (byte) 'Y'))
                        .replace(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]), StringDecoder.decryptSeedFirst((byte) 'Y', new byte[0], new byte[0]))
                        .replace(StringDecoder.decryptSeedMiddle(new byte[0], (byte) 'Y', new byte[0]), StringDecoder.decryptWithSeed(new byte[0],
                                 new byte[0], (byte) 'Y'))
                        .replace(StringDecoder.decryptWithSeed(new byte[0],
                                 new byte[0], (byte) 'Y'), StringDecoder.decryptSeedFirst((byte) 'Y', new byte[0], new byte[0]))
                        .replace("\n", StringDecoder.decryptSeedFirst((byte) 'Y', new byte[0], new byte[0]));
            }
            // The derived string becomes both the cache key and the name of the preferences file.
            key = xorKey;
            AppLogger.warn(logTag,StringDecoder.decryptWithSeed(new byte[0],new byte[0], (byte) 'Y') + key);
        }
        // 从缓存中获取指定键名对应的SharedPrefsHelper实例。
        SharedPrefsHelper result = storeCache.get(key);
        // 如果缓存中不存在该实例，则创建一个新的实例并添加到缓存中。
        if (result == null) {
            // A helper is created only on a cache miss, so repeated requests for the same final
            // name share one instance.
            result = new SharedPrefsHelper(appContext, key);
            storeCache.put(key, result);
        }
        return result;
    }

    public static boolean matchesLong(String key, long value) {
        // Despite its name, this stores value with putLong and returns false before init.
        return store == null ? false : store.putLong(key, value);
    }

    public static boolean isDefaultStoreEnabled() {
        return isDefaultStoreEnabled;
    }

    public static boolean putString(String key, String value) {
        return store == null ? false : store.putString(key, value);
    }

    public static boolean setValue(String key, String value) {
        // Delegates to putString, so it behaves the same way before and after init.
        return putString(key, value);
    }

    public static boolean matchesFloat(String key, float value) {
        // Despite its name, this stores value with putFloat and returns false before init.
        return store == null ? false : store.putFloat(key, value);
    }
}
