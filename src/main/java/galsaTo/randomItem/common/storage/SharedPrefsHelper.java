/*
 * Wraps one named SharedPreferences file with typed get and put methods. When
 * CryptoSwitch.isDefaultStoreEnabled() is on, each key is passed through ByteCipher.encode with
 * the package name bytes, and string values are encoded the same way and decoded on read. The
 * constructor opens the file, and if it got no context or no name, prefs stays null and every
 * method returns its default or false. Put methods finish their editor through finishEditor, which
 * applies or commits according to the last flag; the short overloads pass false and so commit
 * synchronously. With their flag set, the Compat getters fall back to the raw getAll entry and
 * convert a value that was written under another type.
 */
package galsaTo.randomItem.common.storage;

import galsaTo.randomItem.resources.storage.CryptoSwitch;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.ByteCipher;

import java.nio.charset.StandardCharsets;

import codec.StringDecoder;

public class SharedPrefsHelper {
    /**
     * Tag passed to every AppLogger call in this class; it is built once when the class loads.
     */
    private static final String logTag = StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25);
    /**
     * Kept only to supply the package name used as encoding material; it stays null when the
     * constructor returns early.
     */
    private Context context;
    /**
     * Stays null if the constructor got a null context or an empty name, so each public method
     * checks it first.
     */
    private SharedPreferences prefs = null;

    public SharedPrefsHelper(Context paramContext, String paramString) {
        // Returns before assigning either field, which leaves the helper inert rather than
        // throwing.
        if ((paramContext == null) || (TextUtils.isEmpty(paramString))) {
            return;
        }
        context = paramContext;
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        prefs = context
                .getSharedPreferences(paramString, 0);
    }

    // apply() when asynchronous writing is requested, otherwise commit()
    private boolean finishEditor(SharedPreferences.Editor paramEditor, boolean paramBoolean) {
        // apply() queues the write and returns at once, so true here only means an edit was
        // issued, while commit() blocks and reports whether the write reached disk.
        if (paramBoolean) {
            return applyEditor(paramEditor);
        }
        return commitEditor(paramEditor);
    }

    /**
     * A null editor yields false without touching storage; otherwise the result is true before the
     * asynchronous write completes.
     */
    private boolean applyEditor(SharedPreferences.Editor paramEditor) {
        if (paramEditor == null) {
            return false;
        }
        paramEditor.apply();
        return true;
    }

    /**
     * Returns the boolean from Editor.commit(), which is false when the write to disk failed.
     */
    private boolean commitEditor(SharedPreferences.Editor paramEditor) {
        if (paramEditor == null) {
            return false;
        }
        return paramEditor.commit();
    }

    /**
     * The key is encoded the same way the put methods encode it, so the entry removed is the one
     * they wrote while the switch was on.
     */
    public boolean removeKeyEx(String paramString, boolean paramBoolean) {
        if (prefs == null) {
            return false;
        }
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            paramString = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.remove(paramString);
        // The result of finishEditor is not passed on: once prefs exists the method returns true
        // even if commit reports failure.
        finishEditor(localEditor, paramBoolean);
        return true;
    }

    /**
     * Strict read: a value stored under another type yields the default rather than being
     * converted.
     */
    public float getFloat(String paramString, float paramFloat) {
        return getFloatCompat(paramString, paramFloat, false);
    }

    /**
     * The last flag enables conversion of a value stored as String, Integer or Boolean when
     * getFloat throws because of a type mismatch.
     */
    public float getFloatCompat(String paramString, float paramFloat, boolean paramBoolean) {
        float f = paramFloat;
        if (prefs == null) {
            return f;
        }
        String str1;
        // A null or empty key skips every lookup and returns the default.
        if (paramString != null && paramString.length() != 0) {
            if (CryptoSwitch.isDefaultStoreEnabled()) {
                // Encoding needs the package name, so without a context the default is returned
                // instead of reading the plain key.
                if (context == null) {
                    return f;
                }

                AppLogger.warn(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25) + paramString);
                // the stored key is the requested key encoded with the package name
                str1 = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

                AppLogger.warn(logTag, StringDecoder.decryptMiddleSeed(new byte[]{}, (byte) -25, new byte[]{}) + str1);
                // From here on paramString holds the encoded key, so the getAll fallback below
                // looks up the same stored entry as getFloat.
                paramString = str1;

            }
            str1 = paramString;
            try {
                // Throws ClassCastException when the entry exists under another type, which sends
                // control to the compat branch.
                f = prefs.getFloat(str1, paramFloat);
            } catch (Exception localException1) {
                // Without the compat flag a type mismatch is treated like a missing entry.
                if (!paramBoolean) {
                    return paramFloat;
                }
                try {
                    // the value may have been stored under another type
                    Object localObject = prefs.getAll().get(paramString);
                    if ((localObject instanceof String)) {
                        // For example, a stored "2.5" gives 2.5f, while a non-numeric string
                        // throws NumberFormatException, which the inner catch logs before f, still
                        // the default, is returned.
                        return Float.parseFloat(localObject.toString());
                    }
                    if ((localObject instanceof Integer)) {
                        // An Integer 3 widens to 3.0f.
                        return ((Integer) localObject).intValue();
                    }
                    if ((localObject instanceof Boolean)) {

                        return ((Boolean) localObject).booleanValue() ? 1.0F : 0.0F;
                    }
                    // A Long or a missing entry matches none of the checks and leaves the default.
                    return f;
                } catch (Exception localException2) {
                    AppLogger.info(logTag, StringDecoder.decryptMiddleSeed(new byte[]{}, (byte) -25, new byte[]{}), localException2);
                }
            }
        }
        return f;
    }

    /**
     * Writes one string, encoding both key and value when the switch is on; the last flag picks
     * apply over commit.
     */
    public boolean putStringEx(String paramString1, String paramString2, boolean paramBoolean) {
        if (prefs == null) {
            return false;
        }
        if ((paramString1 == null) || (paramString1.length() == 0)) {
            return false;
        }
        String str1 = paramString1;
        String str2 = paramString2;
        // Without the switch, a null value passed to Editor.putString behaves like removing the
        // key.
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            if (context == null) {
                return false;
            }

            AppLogger.warn(logTag, StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                    + paramString1 + StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{})
                    + paramString2);
            // both key and value are stored encoded with the package name
            str1 = new String(ByteCipher.encode(paramString1, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            str2 = new String(ByteCipher.encode(paramString2, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        // The stored key and value are the encoded forms, which getStringCompat reverses on read.
        localEditor.putString(str1, str2);
        finishEditor(localEditor, paramBoolean);
        return true;
    }

    /**
     * Same flow as putIntEx but for a long; the encoded key is what getLong looks up.
     */
    public boolean putLongEx(String paramString, long paramLong, boolean paramBoolean) {
        if (prefs == null) {
            return false;
        }
        if ((paramString == null) || (paramString.length() == 0)) {
            return false;
        }
        String str = paramString;
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            if (context == null) {
                return false;
            }
            str = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            AppLogger.warn(logTag,
                    StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{})
                            + str + StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}) + paramLong);
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putLong(str, paramLong);
        finishEditor(localEditor, paramBoolean);
        return true;
    }

    /**
     * The labelled block lookup holds the normal read; breaking out of it or leaving it by an
     * exception reaches the compat fallback, which runs only when the last flag is set.
     */
    public String getStringCompat(String paramString1, String paramString2, boolean paramBoolean) {
        if (prefs == null) {
            return paramString2;
        }
        if ((paramString1 == null) || (paramString1.length() == 0)) {
            return paramString2;
        }
        lookup:
        {
            String str2;
            try {
                // With the switch off this is a plain getString, and a ClassCastException from a
                // non-string entry breaks to the fallback with the plain key.
                if (!CryptoSwitch.isDefaultStoreEnabled()) {
                    return prefs.getString(paramString1, paramString2);
                }
                if (context == null) {
                    return paramString2;
                }
                AppLogger.warn(logTag,
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                                + paramString1);
                str2 = new String(ByteCipher.encode(paramString1, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            } catch (Exception localException) {
                // Reached only if the switch check, the logging or the key encoding throws.
                break lookup;
            }
            try {
                AppLogger.warn(logTag,
                        StringDecoder.decryptMiddleSeed(new byte[]{}, (byte) -25, new byte[]{})
                                + str2);
                // A null default here separates a missing entry, answered with the caller's
                // default, from a stored value that must be decoded.
                String str1 = prefs.getString(str2, null);
                if (str1 == null) {
                    return paramString2;
                }
                // Reverses the value encoding applied by putStringEx, using the same package name
                // bytes.
                String str3 = new String(ByteCipher.decode(str1.getBytes(StandardCharsets.UTF_8),
                        context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                AppLogger.warn(logTag, StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{})
                        + str3);
                return str3;
            } catch (Exception localException) {
                // A failed read or decode keeps the encoded key in paramString1 for the fallback
                // below.
                paramString1 = str2;
            }
        }
        // Without the compat flag any failure above ends with the caller's default.
        if (!paramBoolean) {
            return paramString2;
        }
        // the value may have been stored under another type
        try {
            if (CryptoSwitch.isDefaultStoreEnabled()) {
                if (context == null) {
                    return paramString2;
                }
                AppLogger.info(logTag,
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                                + paramString1);
                // Looks up the entry under the encoding of paramString1 and decodes its string
                // form with the package name.
                String str3 = new String(ByteCipher.encode(paramString1, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                AppLogger.warn(logTag,
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                                + str3);
                // A missing entry makes get return null, so toString throws and the catch below
                // returns the default.
                String str4 = prefs.getAll().get(str3).toString();
                String str5 = new String(ByteCipher.decode(str4.getBytes(StandardCharsets.UTF_8),
                        context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                AppLogger.warn(logTag,
                        StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{})
                                + str3);
                return str5;
            }
            // Plain mode converts any stored type to text, for example an Integer 5 becomes "5".
            return prefs.getAll().get(paramString1).toString();
        } catch (Exception localException2) {
            AppLogger.info(logTag,
                    StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}), localException2);
            return paramString2;
        }
    }

    public boolean putFloat(String paramString, float paramFloat) {
        return putFloatEx(paramString, paramFloat, false);
    }

    /**
     * The last flag enables converting a String, Integer or Float entry when getBoolean hits a
     * type mismatch.
     */
    public boolean getBooleanCompat(String paramString, boolean paramBoolean1, boolean paramBoolean2) {
        boolean flag = paramBoolean1;
        if (prefs == null) {
            return flag;
        }
        if (paramString != null && paramString.length() != 0) {
            if (CryptoSwitch.isDefaultStoreEnabled()) {
                if (context == null) {
                    return flag;
                }
                AppLogger.warn(logTag,
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                                + paramString);

                // paramString now holds the encoded key, so both getBoolean and the getAll
                // fallback read the same entry.
                paramString = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                AppLogger.warn(logTag,
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                                + paramString);

            }
            try {
                flag = prefs.getBoolean(paramString, paramBoolean1);
                return flag;
            } catch (Exception localException1) {
                // flag still holds the caller's default here, since getBoolean threw before
                // assigning it.
                if (!paramBoolean2) {
                    return flag;
                }
                // This fallback has no try of its own, so an exception from getAll would reach the
                // caller.
                Object localObject = prefs.getAll().get(paramString);
                if ((localObject instanceof String)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other text, such as "yes", gives false.
                    return Boolean.parseBoolean(localObject.toString());
                } else if ((localObject instanceof Integer)) {
                    // Numbers count as true when non-zero: Integer 0 gives false and Float 0.5f
                    // gives true; a Long matches nothing and leaves the default.
                    return ((Integer) localObject).intValue() != 0;
                } else if ((localObject instanceof Float)) {
                    return ((Float) localObject).floatValue() != 0.0F;
                }
            }
        }
        return flag;
    }

    public boolean putInt(String paramString, int paramInt) {
        return putIntEx(paramString, paramInt, false);
    }

    public boolean putLong(String paramString, long paramLong) {
        return putLongEx(paramString, paramLong, false);
    }

    /**
     * There is no compat path and no try, so a ClassCastException from a value stored under
     * another type reaches the caller.
     */
    public long getLong(String paramString, long paramLong) {
        if (prefs == null) {
            return paramLong;
        }
        if ((paramString == null) || (paramString.length() == 0)) {
            return paramLong;
        }
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            if (context == null) {
                return paramLong;
            }
            AppLogger.warn(logTag,
                    StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                            + paramString);
            String str = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.ISO_8859_1)), StandardCharsets.UTF_8);
            long l = prefs.getLong(str, paramLong);
            AppLogger.warn(logTag,
                    StringDecoder.decryptMiddleSeed(new byte[]{}, (byte) -25, new byte[]{})
                            + str + StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}) + l);
            return l;
        }
        return prefs.getLong(paramString, paramLong);
    }

    public int getInt(String paramString, int paramInt) {
        return getIntCompat(paramString, paramInt, false);
    }

    /**
     * Removes every entry in the file, encoded or not, and always commits synchronously; true is
     * returned even when the commit fails.
     */
    public boolean clear() {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.clear();
        commitEditor(localEditor);
        return true;
    }

    public boolean getBoolean(String paramString, boolean paramBoolean) {
        return getBooleanCompat(paramString, paramBoolean, false);
    }

    /**
     * Writes an int under the key, encoded when the switch is on, and applies or commits by the
     * last flag.
     */
    public boolean putIntEx(String paramString, int paramInt, boolean paramBoolean) {
        if (prefs == null) {
            return false;
        }
        if ((paramString == null) || (paramString.length() == 0)) {
            return false;
        }
        String str = paramString;
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            if (context == null) {
                return false;
            }
            AppLogger.warn(logTag, StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}) + paramString);
            str = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            AppLogger.warn(logTag,
                    StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                            + str + StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}) + paramInt);
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putInt(str, paramInt);
        finishEditor(localEditor, paramBoolean);
        return true;
    }

    public boolean removeKey(String paramString) {
        return removeKeyEx(paramString, false);
    }

    public boolean putBoolean(String paramString, boolean paramBoolean) {
        return putBooleanEx(paramString, paramBoolean, false);
    }

    /**
     * With the switch on, the first getInt uses the encoded key; a ClassCastException is swallowed
     * so that the retry at the shared read below throws again and reaches the compat branch.
     */
    public int getIntCompat(String paramString, int paramInt, boolean paramBoolean) {
        int i = paramInt;
        if (prefs == null) {
            return i;
        }
        String str1;
        if (paramString != null && paramString.length() != 0) {
            if (CryptoSwitch.isDefaultStoreEnabled()) {
                // Encoding needs the package name, so without a context the default is returned.
                if (context == null) {
                    return i;
                }
                AppLogger.warn(logTag,
                        StringDecoder.decryptWithSeed(new byte[]{}, new byte[]{}, (byte) -25)
                                + paramString);
                paramString = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                try {
                    i = prefs.getInt(paramString, paramInt);
                    AppLogger.warn(logTag,
                            StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{})
                                    + paramString + StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}) + i);
                    return i;
                } catch (ClassCastException storedAsAnotherType) {
                    // the compat read below takes it
                }
            }
            // str1 and paramString both hold the key actually stored, encoded when the switch is
            // on, so the getAll fallback finds the same entry.
            str1 = paramString;
        } else {
            return i;
        }
        try {
            // In plain mode this is the first read; after a mismatch in encoded mode it is the
            // retry described above.
            i = prefs.getInt(str1, paramInt);
            return i;

        } catch (Exception localException1) {
            if (!paramBoolean) {
                return i;
            }
            // The conversions below have no catch, so a String such as "abc" makes
            // Integer.parseInt throw NumberFormatException to the caller.
            Object localObject = prefs.getAll().get(paramString);
            if ((localObject instanceof String)) {
                return Integer.parseInt(localObject.toString());
            } else if ((localObject instanceof Float)) {
                // Float.intValue truncates toward zero, for example 2.9f gives 2 and -2.9f gives
                // -2.
                return ((Float) localObject).intValue();
            } else if ((localObject instanceof Boolean)) {
                // Boolean true maps to 1 and false to 0, matching the 1.0F and 0.0F used by
                // getFloatCompat.
                if (((Boolean) localObject).booleanValue())
                    return 1;
                return 0;
            }
        }
        // Reached when the entry is a Long or absent, returning the default.
        return i;
    }

    public boolean putString(String paramString1, String paramString2) {
        return putStringEx(paramString1, paramString2, false);
    }

    /**
     * Writes a boolean under the key, encoded when the switch is on; the value itself is stored
     * unencoded, as getBooleanCompat expects.
     */
    public boolean putBooleanEx(String paramString, boolean paramBoolean1, boolean paramBoolean2) {
        if (prefs == null) {
            return false;
        }
        if ((paramString == null) || (paramString.length() == 0)) {
            return false;
        }
        String str = paramString;
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            if (context == null) {
                return false;
            }
            str = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            AppLogger.warn(logTag, StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{})
                    + str + StringDecoder.decryptLeadingSeed((byte) -25, new byte[]{}, new byte[]{}) + paramBoolean1);
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putBoolean(str, paramBoolean1);
        finishEditor(localEditor, paramBoolean2);
        return true;
    }

    /**
     * Writes a float under the key, encoded when the switch is on; unlike the other put methods it
     * logs nothing.
     */
    public boolean putFloatEx(String paramString, float paramFloat, boolean paramBoolean) {
        if (prefs == null) {
            return false;
        }
        if ((paramString == null) || (paramString.length() == 0)) {
            return false;
        }
        String str1 = paramString;
        if (CryptoSwitch.isDefaultStoreEnabled()) {
            if (context == null) {
                return false;
            }
            str1 = new String(ByteCipher.encode(paramString, context.getPackageName().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        }
        SharedPreferences.Editor localEditor = prefs.edit();
        localEditor.putFloat(str1, paramFloat);
        finishEditor(localEditor, paramBoolean);
        return true;
    }

    public String getString(String paramString1, String paramString2) {
        return getStringCompat(paramString1, paramString2, false);
    }
}
