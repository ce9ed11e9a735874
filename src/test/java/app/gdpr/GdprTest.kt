/*
 * Exercises GDPR consent handling with TCF strings built by the IAB encoder. tc() yields an
 * encoded string with a chosen policy version, consented vendor and optional publisher
 * restriction. valid() sets gdprApplies on a fresh GdprConsent, parses the string and reports
 * consentValid. The listener test writes the standard IABTCF preference keys, then replaces the
 * string and idles the main looper before checking that the stored config file and shared
 * preferences are cleared.
 */
package app.gdpr

import android.os.Looper
import android.util.Log
import android.preference.PreferenceManager
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DtbSharedPreferences
import com.iabtcf.encoder.PublisherRestrictionEntry
import com.iabtcf.encoder.TCStringEncoder
import com.iabtcf.v2.RestrictionType
import java.io.File
import java.time.Duration
import java.time.Instant
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdprTest {
    /**
     * By default consent covers purpose 1 for vendor 793 under policy version 51; a restriction,
     * when given, applies to purpose 1 and vendor 793.
     */
    private fun tc(policy: Int = 51, vendor: Int = 793, restriction: RestrictionType? = null): String {
        val b = TCStringEncoder.newBuilder().version(2).created(Instant.EPOCH).lastUpdated(Instant.EPOCH)
            .tcfPolicyVersion(policy).addPurposesConsent(1).addVendorConsent(vendor)
        restriction?.let {
            b.addPublisherRestrictionEntry(PublisherRestrictionEntry.newBuilder().purposeId(1).restrictionType(it).addVendor(793).build())
        }
        return b.encode()
    }

    private fun valid(s: String?, applies: Int? = 1) =
        GdprConsent().apply { setGdprAppliesValue(applies); parseConsentString(s) }.consentValid

    @Test
    fun apsJ10_consentValidity() {
        assertTrue(valid(tc()))
        // A null gdprApplies value still yields valid consent for a policy 63 string.
        assertTrue(valid(tc(policy = 63), applies = null))
        assertFalse(valid(tc(vendor = 1)))
        // Vendor 793 lacks consent in both strings; a REQUIRE_CONSENT restriction naming it makes
        // the string valid, while NOT_ALLOWED does not.
        assertTrue(valid(tc(vendor = 1, restriction = RestrictionType.REQUIRE_CONSENT)))
        assertFalse(valid(tc(vendor = 1, restriction = RestrictionType.NOT_ALLOWED)))
        // Policy version 50 is rejected, while 51 and 63 pass.
        assertFalse(valid(tc(policy = 50)))
        assertFalse(valid(null))
        assertFalse(valid("garbage"))
        // single requires exactly one error line across the test, so the null string logs no error
        // and the garbage string logs one.
        assertTrue(ShadowLog.getLogsForTag("APSAnalytics").single { it.type == Log.ERROR }.msg.startsWith("Error parsing the GDPR String"))
    }

    @Test
    fun apsJ11_storageClearedWhenConsentInvalid() {
        val app = RuntimeEnvironment.getApplication()
        AdRegistration.context = app
        val config = File(app.filesDir, "config/aps_mobile_client_config.json")
        config.parentFile!!.mkdirs()
        config.writeText("{}")
        DtbSharedPreferences.stored["k"] = 1
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // commit writes synchronously, so init reads these values at once.
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", tc()).commit()
        val listener = GdprPrefsListener()
        listener.init(app) // as the host would at start
        assertTrue(listener.isAdsAllowed())
        assertTrue(config.exists() && DtbSharedPreferences.stored.isNotEmpty())

        prefs.edit().putString("IABTCF_TCString", "garbage").commit() // the CMP writes a new string
        // The preference change is handled through the main looper, so it must be idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(listener.isAdsAllowed())
        assertFalse(config.exists())
        assertTrue(DtbSharedPreferences.stored.isEmpty())
    }

    @Test
    fun tcfV2SupportMakesConsentDecide() {
        val listener = GdprPrefsListener()
        // With no TCF v2 support recorded the listener allows ads; once the array names gdprtcfv2
        // and no consent has been parsed, it does not.
        assertTrue(listener.isAdsAllowed()) // nothing known: no need to clear
        listener.checkTcfV2Array(JSONArray().put("gdprtcfv2"))
        assertFalse(listener.isAdsAllowed())
    }
}
