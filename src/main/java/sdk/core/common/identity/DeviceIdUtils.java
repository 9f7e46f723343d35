/*
 * Resolves a persistent device identifier and also exposes device attributes such as MAC
 * addresses, Build fields and values from helper classes. resolveDeviceId tries, in order, an id
 * saved in a file on external storage, then one in a preferences store, then a serial or an ad-id
 * digest chosen by configuration, and finally a random UUID. Whichever value it returns is copied
 * into whichever store lacked it. The file holds the id followed by a salted digestHex check, so
 * content that fails the check reads as empty. getDeviceId and computeKey keep their results in
 * static fields for the life of the process, and resolveDeviceId sets StoragePaths.folderPath,
 * which writeExternalFile reads, so writes assume a resolution has already run.
 */
package sdk.core.common.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import galsaTo.formalDo.reMethodPerformance.AdIdHelper;
import sdk.core.common.CoreUtils;
import sdk.core.common.StoragePaths;
import galsaTo.formalDo.reMethodPerformance.StringCache;
import galsaTo.randomItem.logging.CryptoUtils;
import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;
import galsaTo.randomItem.common.storage.SharedPrefsHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import codec.StringDecoder;

public class DeviceIdUtils {

    private static final String TAG = StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{});
    private static final String SALT = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116);
    /**
     * Result of resolveDeviceId for this process; null and "" both count as unset, so an empty
     * result is resolved again on the next getDeviceId call.
     */
    private static String cachedId = null;
    /**
     * File name built by computeKey; like cachedId, empty counts as unset.
     */
    private static String cachedKey = null;

    public static String getSerial(Context context) {
        return StringCache.fetchValue(context);
    }

    /**
     * Reads the id from the preferences store under the same decoded file and key names that
     * storeId writes, so the two methods form a pair; returns null when the store or the key is
     * absent.
     */
    public static String getStoredId(Context context) {
        return readStoredValue(context,
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}),
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}));
    }

    /**
     * A null context is logged and reported as lacking the permission rather than throwing.
     */
    public static boolean hasStoragePermission(Context context) {
        if ((context != null))
            return context.checkSelfPermission(StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}))
                    == PackageManager.PERMISSION_GRANTED;
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}));
        return false;
    }

    public static String getInitAdId(Context context) {
        return AdIdHelper.logInit(context);
    }

    // File name derived from a digest of the package name, computed once and cached
    private static String computeKey(Context context) {
        // The package name does not change within a process, so computing the key once and reusing
        // it gives the same file name on every call.
        if ((cachedKey == null || cachedKey.isEmpty())) {
            String packageName = context.getPackageName();
            String payload = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116) + packageName + StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{});
            String digest = CryptoUtils.digestHex(payload).toUpperCase();
            // Keeps the first 16 characters of the upper-cased digest after a constant prefix; a
            // digest shorter than 16 characters would make substring throw
            // StringIndexOutOfBoundsException.
            cachedKey = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116) + digest.substring(0, 16);
        }
        return cachedKey;
    }

    public static String getSystemId(Context context) {
        return AdIdHelper.fetchAdId(context);
    }

    public static String getImei(Context context) {
        return StringCache.getStored(context);
    }

    /**
     * Any exception, for example a null manager or connection info, is logged and leaves the
     * result as ""; otherwise it is whatever WifiInfo reports, which may be null.
     */
    public static String getWifiMac(Context context) {
        String mac = "";
        try {
            WifiManager manager = ((WifiManager) context.getSystemService(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116)));
            WifiInfo info = manager.getConnectionInfo();
            mac = info.getMacAddress();
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return mac;
    }

    /**
     * replaceAll treats the decoded pattern as a regular expression and removes every match from
     * the random UUID.
     */
    private static String generateRandomId(Context context) {
        return generateUuid(context)
                .replaceAll(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}), "");
    }

    /**
     * Returns "" when no address is found, when the address equals a decoded constant, or when the
     * interface scan throws, so callers need to check only for empty.
     */
    public static String getValidMac(Context context) {
        String mac = "";
        try {
            mac = getWlanMacAddress();
            if (TextUtils.isEmpty(mac))
                return "";
            if (mac.equals(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116)))
                return "";
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return mac;
    }

    public static String getDeviceId() {
        // The null context case returns "" without caching, so a later call with a context
        // available still resolves.
        if ((cachedId == null || cachedId.isEmpty())) {
            Context context = CoreUtils.getContext();
            if (context == null) {
                AppLogger.info(TAG, StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}));
                return "";
            }
            cachedId = resolveDeviceId(context);
        }
        return cachedId;
    }

    /**
     * The context is only checked so a null can be logged; a fresh random UUID is returned either
     * way.
     */
    public static String generateUuid(Context context) {
        if (context == null)
            AppLogger.info(TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116));
        String randomUuid = UUID.randomUUID().toString();
        return randomUuid;
    }

    /**
     * Walks every network interface, skipping those without a hardware address, and keeps the
     * formatted address of an interface whose name equals the decoded constant; if several match,
     * the last one wins, and if none match the result is "".
     */
    public static String getWlanMacAddress() throws SocketException {
        Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
        String address = "";
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = enumeration.nextElement();
            byte[] macBytes = networkInterface.getHardwareAddress();
            if ((macBytes == null || macBytes.length == 0))
                continue;
            StringBuilder sb = new StringBuilder();
            for (byte v : macBytes)
                sb.append(String.format(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116), v));
            // Drops the last character appended, so the final byte is not followed by whatever the
            // per-byte format adds after it.
            if (sb.length() > 0)
                sb.deleteCharAt(sb.length() - 1);
            String temp = sb.toString();
            if (networkInterface.getName().equals(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}))) {
                address = temp;
            }
        }
        return address;
    }

    /**
     * Builds a UUID from two int hash codes, each sign-extended into a long. For example, a
     * uniqueId whose hashCode is 5 gives most significant bits 5, printed as 00000000-0000-0005-…
     * . Without a usable MAC, the concatenated Build fields supply that hash instead.
     */
    public static String getPseudoUniqueId(Context context) {
        String uniqueId = getValidMac(context);
        if (TextUtils.isEmpty(uniqueId))
            uniqueId = Build.BOARD +
                    Build.BRAND +
                    Build.CPU_ABI +
                    Build.DEVICE +
                    Build.DISPLAY +
                    Build.HOST +
                    Build.ID +
                    Build.MANUFACTURER +
                    Build.MODEL +
                    Build.PRODUCT +
                    Build.TAGS +
                    Build.TYPE +
                    Build.USER;
        try {
            // The Build field is looked up reflectively by a decoded name; if the lookup or its
            // value fails, the catch uses a decoded constant's hash for the low bits instead.
            return new UUID(uniqueId.hashCode(),
                    Build.class.getField(StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116)).get(null).toString().hashCode())
                    .toString();
        } catch (Exception e) {
            final String fallback = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{});
            return new UUID(uniqueId.hashCode(), fallback.hashCode()).toString();
        }
    }

    // Content is "id<separator>hash"; the id is returned only if the hash matches
    private static String extractIdFromContent(String content) {
        // split takes a regular expression and drops trailing empty strings, so content ending in
        // the separator yields one part and is rejected; only exactly two parts whose stored check
        // equals digestHex(SALT + id) return the id.
        if (content.contains(StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}))) {
            String[] parts = content.split(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}));
            if (parts.length == 2) {
                String id = parts[0];
                String hash = parts[1];
                String expectedHash = CryptoUtils.digestHex(SALT + id);
                if (expectedHash.equals(hash))
                    return id;
            }
        }
        return "";
    }

    public static void writeExternalFile(String id, Context context) {
        // Produces the same id, separator and check layout that extractIdFromContent accepts when
        // the file is read back.
        String hash = CryptoUtils.digestHex(SALT + id);
        String content = id + StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}) + hash;
        try {
            // Writes only when the storage state matches a decoded constant and the permission is
            // held; otherwise nothing is written and nothing is logged.
            if ((Environment.getExternalStorageState().equals(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{})) &&
                    hasStoragePermission(context))) {
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + StoragePaths.folderPath);
                if (!file.exists())
                    file.mkdirs();
                FileOutputStream out = new FileOutputStream(file.getCanonicalPath() + computeKey(context));
                out.write(content.getBytes());
                out.close();
            }
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
    }

    /**
     * The path is relative to the external storage root. Lines are concatenated without their line
     * breaks, and any exception is logged, with whatever content was read up to that point still
     * validated.
     */
    public static String readExternalFile(String path, Context context) {
        StringBuffer content = new StringBuffer();
        try {
            AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}));
            if (hasStoragePermission(context))
                AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}));
            else
                AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116));
            if ((Environment.getExternalStorageState().equals(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{})) && hasStoragePermission(context))) {
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + path);
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    String data = "";
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(fis));
                    while ((data = reader.readLine())
                            != null) {
                        content.append(data);
                    }
                    fis.close();
                } else
                    AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}));
            }
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }

        // Empty content skips validation and returns ""; non-empty content returns either the
        // verified id or "".
        String result = content.toString();
        if (!TextUtils.isEmpty(result))
            result = extractIdFromContent(result);
        AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}) + result);
        return result;
    }

    public static String resolveDeviceId(Context context) {
        String result = "";
        AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}));
        String storedValue;
        try {
            // Sets the shared folder path before the read, so the writeExternalFile calls below
            // target the same folder.
            StoragePaths.folderPath = File.separator + CoreUtils.getFolderName();
            storedValue = readExternalFile(StoragePaths.folderPath + computeKey(context), context);
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
            return result;
        }
        try {
            AppLogger.debug(TAG, StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}) + storedValue);
            // A hit from the file is copied into the preferences store so both stores agree.
            if (!TextUtils.isEmpty(storedValue)) {
                storeId(context, storedValue);
                return storedValue;
            }
            // May return null, which TextUtils.isEmpty treats as empty, so resolution continues to
            // the generated sources.
            storedValue = getStoredId(context);
            AppLogger.debug(TAG, StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}) + storedValue);
            if (!TextUtils.isEmpty(storedValue)) {
                // A hit from the preferences store is written back to the file, for example after
                // the file was removed.
                writeExternalFile(storedValue, context);
                return storedValue;
            }
            // Unlike generateRandomId, replace here removes the decoded text literally rather than
            // as a regular expression.
            if (StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}).equals(CoreUtils.getConfigValue(StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{})))) {
                result = getSerial(context)
                        .replace(StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}), "");
            } else if (!StringDecoder.decryptSeedFirst((byte)116, new byte[]{}, new byte[]{}).equals(getInitAdId(context))) {
                result = CryptoUtils.digestHex(getInitAdId(context));
            }
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
            // At this point storedValue is the preferences value, which may be null or empty.
            return storedValue;
        }
        try {
            AppLogger.debug(TAG, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte)116) + result);
            // A derived id is saved to both stores before it is returned, so the next resolution
            // is answered by the file or the preferences store.
            if (!TextUtils.isEmpty(result)) {
                storeId(context, result);
                writeExternalFile(result, context);
                return result;
            }
            // Last resort when no stored or derived id exists; the random value is saved so it
            // stays stable on later calls.
            result = generateRandomId(context);
            storeId(context, result);
            writeExternalFile(result, context);
            return result;
        } catch (Exception e) {
            AppLogger.info(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Returns null both when no store is available for the file name and when the key is missing.
     */
    private static String readStoredValue(Context context, String fileName, String key) {
        SharedPrefsHelper prefs = CryptoSwitch.getStore(fileName);
        if ((prefs == null))
            return null;
        return prefs.getString(key, null);
    }

    /**
     * With no store for the file name, the value is dropped without any log.
     */
    private static void writeStoredValue(Context context, String fileName, String key, String value) {
        SharedPrefsHelper prefs = CryptoSwitch.getStore(fileName);
        if ((prefs == null))
            return;
        prefs.putString(key, value);
    }

    /**
     * Uses the same decoded file and key names that getStoredId reads.
     */
    public static void storeId(Context context, String id) {
        writeStoredValue(context,
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}),
                StringDecoder.decryptSeedMiddle(new byte[]{}, (byte)116, new byte[]{}),
                id);
    }
}
