/*
 * Wraps the app's private SharedPreferences file behind small write helpers. getInstance opens the
 * file through AdSdk.appInstance, so that has to be set before the first call, and keeps a soft
 * reference to it so later calls reuse it until memory pressure clears it.
 */
package ads.support;

import strings.StringCompareUtil;

import ads.AdSdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * SharedPreferences操作器
 */
public final class PreferenceStore {

    public static final String prefsName = StringCompareUtil.compareDecoded("", "");

    /** Key of the day's interstitial show count. */
    public static final String interstitialCountKey;

    /** Key of the day's splash (app-open) show count. */
    public static final String splashCountKey;

    /**
     * 缓存SharedPreferences实例
     */
    public static final HashMap<String, SoftReference<SharedPreferences>> instanceCache;

    public final SharedPreferences prefs;

    static {
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        StringCompareUtil.compareDecoded("", "");
        // Both count keys are built once at class load, so they keep the timestamp of that moment
        // for the whole life of the process.
        interstitialCountKey = StringCompareUtil.compareDecoded("", "") + TimeUtil.getCurrentTimestamp();
        splashCountKey = StringCompareUtil.compareDecoded("", "") + TimeUtil.getCurrentTimestamp();
        StringCompareUtil.compareDecoded("", "");
        TimeUtil.getCurrentTimestamp();
        instanceCache = new HashMap<>();
    }

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PreferenceStore getInstance() {
        String key = prefsName;
        SharedPreferences prefs = null;
        // The containsKey check plus the null check cover both a missing entry and one whose soft
        // reference was cleared.
        if (instanceCache.containsKey(key)) {
            SoftReference<SharedPreferences> cached = instanceCache.get(key);
            prefs = (cached != null) ? cached.get() : null;
        }

        if (prefs == null) {
            prefs = AdSdk.appInstance.getSharedPreferences(key, Context.MODE_PRIVATE);
            instanceCache.put(key, new SoftReference<>(prefs));
        }

        // A new wrapper is returned on every call; only the underlying SharedPreferences object is
        // shared.
        return new PreferenceStore(prefs);
    }

    /**
     * Mind the argument order: value first, key second, as in putInt and putBoolean, whereas
     * putString takes the key first.
     */
    public final void putFloat(float value, String key) {
        prefs.edit().putFloat(key, value).apply();
    }

    public final void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so no result or error
        // comes back to the caller.
        prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean(boolean value, String key) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
