/*
 * Checks three utilities. The first is a shared in-memory store with typed reads and per-type
 * defaults. The second is a store-link helper that rewrites market and amzn URIs to web store
 * pages and opens them. The third is a device-data reporter that fills the metrics object from the
 * bid SDK's device values and skips a null context. The store and the metrics object are global,
 * so values from earlier tests can carry over.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import analytics.ApsMetrics
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DtbCommonUtils
import com.amazon.device.ads.DtbDeviceData
import com.amazon.device.ads.DtbDeviceDataRetriever
import events.DeviceInfo
import events.ReportConfig
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    @Test
    fun apsJ12_typedStore() {
        // A single shared instance, so keys written here stay there for other tests.
        val store = InMemoryStore.instance
        store.put("k", 5L)
        // Putting null is ignored, so the earlier 5L stays in place.
        store.put("k", null) // ignored
        assertEquals(5L, store.getTyped("k", java.lang.Long.TYPE))
        // Reading a Long key as a String is rejected with an exception instead of being cast.
        assertThrows(IllegalArgumentException::class.java) { store.getTyped("k", String::class.java) }
        // A missing key gives zero or false for primitive types and null for reference types.
        assertEquals(listOf(0, 0L, false, 0f, null, null), listOf(Integer.TYPE, java.lang.Long.TYPE, java.lang.Boolean.TYPE,
            java.lang.Float.TYPE, String::class.java, Any::class.java).map { store.getWithDefault("missing", it) })
        store.remove("k")
        assertFalse(store.hasKey("k"))
    }

    @Test
    fun apsJ13_storeLinks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun open(uri: String): Intent {
            StoreLinkUtils.openAppStore(activity, Uri.parse(uri))
            return shadowOf(activity).nextStartedActivity
        }
        // A market URI becomes an https store page URL, opened with a view intent that sets no
        // flags.
        val play = open("market://details?id=a.b")
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://play.google.com/store/apps/details?id=a.b", play.dataString)
        assertEquals(0, play.flags)
        assertEquals("https://www.amazon.com/gp/mas/dl/android?p=x", open("amzn://apps/android?p=x").dataString)
        assertTrue(StoreLinkUtils.isNullOrEmpty(null) && StoreLinkUtils.isNullOrEmpty(""))
        // Only null or a zero-length string count as empty, so a single space does not.
        assertFalse(StoreLinkUtils.isNullOrEmpty(" "))
    }

    @Test
    fun apsJ14_deviceDataToMetrics() { // with APS-J7: the SDK version comes through AdSdkInfo
        val app = RuntimeEnvironment.getApplication()
        ApsMetrics.context = null
        // A null context returns without reporting, so the context that was cleared before stays
        // null.
        StoreLinkUtils.sendDeviceData(null)
        assertNull(ApsMetrics.context)
        // What the bid SDK reports for this device.
        DtbCommonUtils.sdkFramework = "fw"
        DtbDeviceData.connectionType = "wifi"
        AdRegistration.version = "9.1"
        DtbDeviceDataRetriever.tablet = true
        StoreLinkUtils.sendDeviceData(app)
        assertSame(app, ApsMetrics.context)
        assertEquals(DeviceInfo("fw", "0x0", "tablet", "wifi"), ApsMetrics.deviceInfo)
        assertEquals(ReportConfig("9.1"), ApsMetrics.reportConfig)
        DtbDeviceDataRetriever.tablet = false
        // With the tablet flag off, the reported device type becomes "phone".
        StoreLinkUtils.sendDeviceData(app)
        assertEquals("phone", ApsMetrics.deviceInfo!!.deviceType)
    }
}
