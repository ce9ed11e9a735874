package app.gdpr

import eventlog.EventType
import eventlog.LogSeverity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.util.logDebug
import app.util.logThrowable
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DtbSharedPreferences
import java.io.File
import org.json.JSONArray

/**
 * Class to collect user privacy consent data stored in the shared preferences. This is data pulled
 * from the standard IABTCF_TCString and IABTCF_gdprApplies shared preference fields by the IAB
 * TCF v2 compliant CMPs.
 */
open class GdprPrefsListener {
    /**
     * Only changes to these keys trigger the storage check in the change listener.
     */
    val consentKeys = setOf(
        GDPR_TC_STRING_PROPERTY,
        GDPR_APPLIES_PROPERTY
    )

    var initialized = false
    private var tcfV2Present: Boolean? = null
    private val consent = GdprConsent()

    companion object {
        const val GDPR_APPLIES_PROPERTY = "IABTCF_gdprApplies"
        const val GDPR_TC_STRING_PROPERTY = "IABTCF_TCString"

        // Singleton instance
        val instance = GdprPrefsListener()
    }

    /**
     * This runs once. A null context leaves initialized false, so a later call with a context can
     * still load and register.
     */
    fun init(androidContext: Context?) {
        // We just need to read the initial value, the rest is taken care by the event listener
        if (initialized) return

        androidContext?.let {
            PreferenceManager.getDefaultSharedPreferences(it)?.let { pref ->
                loadConsentFromPrefs(pref)
                // Android holds registered listeners weakly. Keeping the listener in a field of
                // the singleton keeps it reachable.
                pref.registerOnSharedPreferenceChangeListener(prefsChangeListener)
            }
            initialized = true
        }
    }

    /**
     * Ads are allowed whenever storage need not be cleared. For example, if TCF v2 is unknown,
     * gdprApplies is false and no string is present, this is true whatever consentValid is.
     */
    fun isAdsAllowed(): Boolean {
        return (!shouldClearStorage() || consent.consentValid)
    }

    private val prefsChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
            logDebug("Received the shared preference changed event")
            // A gdprApplies change only sets the field. consentValid is recomputed only by
            // parseConsentString.
            if (key == GDPR_TC_STRING_PROPERTY) {
                // Consent data is available as string
                consent.parseConsentString(getStringPref(sharedPrefs, GDPR_TC_STRING_PROPERTY))
            } else if (key == GDPR_APPLIES_PROPERTY) {
                // Consent data is read as a boolean
                consent.gdprApplies = getBooleanPref(sharedPrefs, GDPR_APPLIES_PROPERTY)
            }
            // check to clear storage if a consent key has changed.
            if (consentKeys.contains(key)) clearStorageIfNotAllowed()
        }

    private fun shouldClearStorage(): Boolean {
        // Once TCF v2 is indicated, consent validity alone decides whether storage is kept.
        return if (tcfV2Present == true) {
            // Only clear storage if we're using TCF2
            true
        } else {
            // TCF2 has not been indicated in the config or we don't yet know the value.
            // Only delete storage if GDPR applies or a string is present.
            consent.gdprApplies == true || consent.consentStringPresent
        }
    }

    fun clearStorageIfNotAllowed() {
        // Do not store any data if consent is not provided for a valid consent string
        if (!isAdsAllowed()) {
            DtbSharedPreferences.clearStorage()
            deleteConfigFile()
        }
    }

    // Records whether the given support list contains TCF v2
    fun checkTcfV2Array(support: JSONArray?) {
        if (support != null) {
            for (i in 0 until support.length()) {
                if ("gdprtcfv2" == support[i]) {
                    tcfV2Present = true
                    return
                }
            }
            tcfV2Present = false
        } else {
            tcfV2Present = false
        }
    }

    /**
     * Order matters: parseConsentString recomputes consentValid before gdprApplies is set from
     * preferences. The storage check runs last, after both are loaded.
     */
    fun loadConsentFromPrefs(pref: SharedPreferences) {
        // Initialize from current values.
        consent.parseConsentString(getStringPref(pref, GDPR_TC_STRING_PROPERTY))
        // Load the gdprApplies=1 or 0 value.
        consent.setGdprAppliesValue(getIntPref(pref, GDPR_APPLIES_PROPERTY))
        clearStorageIfNotAllowed()
    }

    /**
     * Returns null when the key is absent or the read throws, for example when the stored value is
     * not an int.
     */
    fun getIntPref(pref: SharedPreferences, key: String): Int? {
        var value: Int? = null
        try {
            if (pref.contains(key)) {
                value = pref.getInt(key, 0)
            }
        } catch (ex: Exception) {
            logThrowable(
                LogSeverity.FATAL,
                EventType.EXCEPTION,
                "Error reading the shared pref value", ex
            )
        }
        return value
    }

    /**
     * Returns null when the key is absent or the stored value cannot be read as a string.
     */
    fun getStringPref(pref: SharedPreferences, key: String): String? {
        var value: String? = null
        try {
            value = pref.getString(key, null)
        } catch (ex: Exception) {
            logThrowable(
                LogSeverity.FATAL,
                EventType.EXCEPTION,
                "Error reading the shared pref value", ex
            )
        }
        return value
    }

    /**
     * Other stored types give null. Strings match "true" case-insensitively, and of the ints only
     * 1 gives true.
     */
    fun getBooleanPref(pref: SharedPreferences, key: String): Boolean? {
        var value: Boolean? = null
        if (pref.contains(key)) {
            when (val obj = pref.all[key]) {
                is Boolean
                -> value = obj == true
                // The GDPR_APPLIES_PROPERTY stores 0 or 1
                is Int
                -> value = (1 == obj)
                // Keep things robust in case the CMPs end up writing strings.
                is String
                -> value = obj.lowercase().equals("true")
            }
        }
        return value
    }

    /**
     * Remove the config file when the CMP opts out
     */
    private fun deleteConfigFile() {
        // Nothing happens when there is no context or files directory, or when the file does not
        // exist. The delete result is ignored.
        val context: Context? = AdRegistration.getContext()
        val filesDir: File? = context?.filesDir
        if (filesDir != null) {
            val configFile = File(filesDir.absolutePath + "/config/aps_mobile_client_config.json")
            if (configFile.exists()) {
                configFile.delete()
            }
        }
    }
}
