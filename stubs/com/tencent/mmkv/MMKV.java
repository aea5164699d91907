// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the real library needs its native
// libmmkv.so, which is built for Android devices only and can't load on this host (a plain JVM
// under Robolectric). Each MMKV id is kept in an Android SharedPreferences file "mmkv." + id of
// the Context given to initialize.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.util.Set;

/**
 * Values are stored with their own SharedPreferences type; a Parcelable is kept as the Base64 of
 * its marshalled Parcel and read back with the CREATOR of the class asked for. Numbers are read
 * back across int/long, as the app may write one and read the other under the same key.
 *
 * An entry written with an expiry (in seconds, above zero) is kept with its deadline in the side
 * file "mmkv." + id + ".expire"; once the deadline has passed the entry reads as absent and is
 * removed. A null String, Set or Parcelable removes the key, so it reads back as absent.
 */
public class MMKV {
    static final String FILE_PREFIX = "mmkv.";
    static final String EXPIRE_SUFFIX = ".expire";
    static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;

    private final SharedPreferences prefs;
    private final SharedPreferences expiry;

    private MMKV(Context context, String id) {
        prefs = context.getSharedPreferences(FILE_PREFIX + id, Context.MODE_PRIVATE);
        expiry = context.getSharedPreferences(FILE_PREFIX + id + EXPIRE_SUFFIX, Context.MODE_PRIVATE);
    }

    /** Keeps the application context for later stores; returns the root directory of the stores. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (mmapID == null || mmapID.isEmpty()) {
            throw new IllegalArgumentException("MMKV id is empty");
        }
        return new MMKV(requireContext(), mmapID);
    }

    public static MMKV defaultMMKV() {
        return new MMKV(requireContext(), DEFAULT_ID);
    }

    private static Context requireContext() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext;
    }

    // ---- writing ----

    public boolean encode(String key, boolean value) {
        return commit(prefs.edit().putBoolean(key, value), key, 0);
    }

    public boolean encode(String key, boolean value, int expireDurationInSecond) {
        return commit(prefs.edit().putBoolean(key, value), key, expireDurationInSecond);
    }

    public boolean encode(String key, int value) {
        return commit(prefs.edit().putInt(key, value), key, 0);
    }

    public boolean encode(String key, long value) {
        return commit(prefs.edit().putLong(key, value), key, 0);
    }

    public boolean encode(String key, String value) {
        return commit(prefs.edit().putString(key, value), key, 0);
    }

    public boolean encode(String key, String value, int expireDurationInSecond) {
        return commit(prefs.edit().putString(key, value), key, expireDurationInSecond);
    }

    public boolean encode(String key, Set<String> value) {
        return commit(prefs.edit().putStringSet(key, value), key, 0);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return commit(prefs.edit().remove(key), key, 0);
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return commit(prefs.edit().putString(key, data), key, 0);
        } finally {
            parcel.recycle();
        }
    }

    private boolean commit(SharedPreferences.Editor editor, String key, int expireDurationInSecond) {
        boolean ok = editor.commit();
        SharedPreferences.Editor deadlines = expiry.edit();
        if (expireDurationInSecond > 0) {
            deadlines.putLong(key, System.currentTimeMillis() + expireDurationInSecond * 1000L);
        } else {
            deadlines.remove(key);
        }
        return deadlines.commit() && ok;
    }

    // ---- reading ----

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = read(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue() != 0;
        }
        return defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = read(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = read(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = read(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = read(key);
        if (!(value instanceof String)) {
            return null;
        }
        Parcelable.Creator<T> creator;
        try {
            creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no public CREATOR", e);
        }
        byte[] data = Base64.decode((String) value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The stored value, or null when absent or past its expiry (an expired entry is removed). */
    private Object read(String key) {
        long deadline = expiry.getLong(key, 0L);
        if (deadline > 0 && System.currentTimeMillis() >= deadline) {
            remove(key);
            return null;
        }
        return prefs.getAll().get(key);
    }

    // ---- removing ----

    public MMKV remove(String key) {
        prefs.edit().remove(key).commit();
        expiry.edit().remove(key).commit();
        return this;
    }
}
