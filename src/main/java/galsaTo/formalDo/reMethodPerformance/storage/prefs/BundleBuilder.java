/*
 * Wraps an Android Bundle that carries one typed preference entry under a fixed set of keys: a
 * namespace, an index, a type code and a value. The static factories start a new Bundle and store
 * the namespace and one of the type codes as the index. Each typed setter then writes both the
 * type code and the value. The getters read these back, and the public constructor lets a Bundle
 * received elsewhere be read the same way. All four key names come from StringDecoder when the
 * class is first loaded.
 */
package galsaTo.formalDo.reMethodPerformance.storage.prefs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import codec.StringDecoder;

class BundleBuilder {

    /**
     * Type codes run from 1 to 6, so getType and getIndex return 0 when their key is absent. That
     * 0 matches none of the codes.
     */
    static final int TYPE_STRING_ALIAS = 1;
    static final int TYPE_INT_ALIAS = 2;
    static final int TYPE_LONG_ALIAS = 3;
    static final int TYPE_FLOAT_ALIAS = 4;
    static final int TYPE_BOOLEAN_ALIAS = 5;
    static final int TYPE_STRING_SET_ALIAS = 6;

    static final String KEY_NAMESPACE = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{});
    static final String KEY_VALUE = StringDecoder.decryptSeedFirst((byte) -38, new byte[]{}, new byte[]{});
    static final String KEY_TYPE = StringDecoder.decryptSeedFirst((byte) -38, new byte[]{}, new byte[]{});
    static final String KEY_INDEX = StringDecoder.decryptSeedMiddle(new byte[]{}, (byte) -38, new byte[]{});


    static final int TYPE_STRING = TYPE_STRING_ALIAS;
    static final int TYPE_INT = TYPE_INT_ALIAS;
    static final int TYPE_LONG = TYPE_LONG_ALIAS;
    static final int TYPE_FLOAT = TYPE_FLOAT_ALIAS;
    static final int TYPE_BOOLEAN = TYPE_BOOLEAN_ALIAS;
    static final int TYPE_STRING_SET = TYPE_STRING_SET_ALIAS;


    /**
     * build returns this same Bundle rather than a copy, so any later setter call still changes
     * what the caller holds.
     */
    @NonNull private Bundle bundle;

    private BundleBuilder(){
        this.bundle = new Bundle();
    }

    public BundleBuilder(@NonNull Bundle bundle){
        this.bundle = bundle;
    }

    static BundleBuilder newString(String namespace){
        // For example, newInt("ns").setInt(5) stores namespace "ns", index 2, type 2 and value 5.
        return new BundleBuilder().setNamespace(namespace).setIndex(TYPE_STRING);
    }

    static BundleBuilder newInt(String namespace){
        return new BundleBuilder().setNamespace(namespace).setIndex(TYPE_INT);
    }

    static BundleBuilder newFloat(String namespace){
        return new BundleBuilder().setNamespace(namespace).setIndex(TYPE_FLOAT);
    }

    static BundleBuilder newLong(){
        // No namespace is stored here, so getNamespace on the result returns null.
        return new BundleBuilder().setIndex(TYPE_LONG);
    }


    public BundleBuilder setIndex(int index){
        bundle.putInt(KEY_INDEX, index);
        return this;
    }

    public BundleBuilder setNamespace(String namespace){
        bundle.putString(KEY_NAMESPACE, namespace);
        return this;
    }

    public BundleBuilder setString(String value){
        // Every setter writes to the single KEY_VALUE slot, so the last setter called decides both
        // the stored value and the type code.
        bundle.putInt(KEY_TYPE, TYPE_STRING);
        bundle.putString(KEY_VALUE, value);
        return this;
    }

    public String getString(String defaultValue){
        // Bundle returns the default when the key is missing or holds a value of another type. The
        // same holds for the other typed getters.
        return bundle.getString(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setStringSet(Set<String> values){
        bundle.putInt(KEY_TYPE, TYPE_STRING_SET);
        // Bundle has no set type, so the set is stored as an ArrayList, and iteration order is not
        // kept.
        bundle.putStringArrayList(KEY_VALUE, values == null ? null : new ArrayList<String>(values));
        return this;
    }

    public Set<String> getStringSet(){
        ArrayList<String> list = bundle.getStringArrayList(KEY_VALUE);
        // A new HashSet is built on each call, which collapses any duplicate strings in the stored
        // list.
        return list == null ? null : new HashSet<String>(list);
    }

    public BundleBuilder setInt(int value){
        bundle.putInt(KEY_TYPE, TYPE_INT);
        bundle.putInt(KEY_VALUE, value);
        return this;
    }

    public int getInt(int defaultValue){
        return bundle.getInt(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setLong(long value){
        bundle.putInt(KEY_TYPE, TYPE_LONG);
        bundle.putLong(KEY_VALUE, value);
        return this;
    }

    public long getLong(long defaultValue){
        return bundle.getLong(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setFloat(float value){
        bundle.putInt(KEY_TYPE, TYPE_FLOAT);
        bundle.putFloat(KEY_VALUE, value);
        return this;
    }

    public float getFloat(float defaultValue){
        return bundle.getFloat(KEY_VALUE, defaultValue);
    }

    public BundleBuilder setBoolean(boolean value){
        bundle.putInt(KEY_TYPE, TYPE_BOOLEAN);
        bundle.putBoolean(KEY_VALUE, value);
        return this;
    }

    public boolean getBoolean(boolean defaultValue){
        return bundle.getBoolean(KEY_VALUE, defaultValue);
    }

    public int getType(){
        return bundle.getInt(KEY_TYPE, 0);
    }

    public int getIndex(){
        return bundle.getInt(KEY_INDEX, 0);
    }

    public BundleBuilder setType(int type){
        bundle.putInt(KEY_TYPE, type);
        return this;
    }

    public String getNamespace(){
        return bundle.getString(KEY_NAMESPACE, null);
    }


    public Bundle build() {
        return bundle;
    }
}
