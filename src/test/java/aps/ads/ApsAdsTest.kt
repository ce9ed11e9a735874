/*
 * Checks the bid ad wrapper, its request wrapper, the argument checker and the ad logger. With the
 * ad_format_from_bid_response feature on, the ad's format comes from its bid size or video
 * inventory type, and any size that cannot be mapped is logged as an error. Requests build their
 * ad sizes from a format, or report a format from the sizes they hold. The checker returns true
 * for null arguments, logging them, or throws in strict mode. The logger filters by an enabled
 * flag and a level. The feature map, logger settings and strict mode are global, so each test
 * resets them before it runs.
 */
package aps.ads

import android.util.Log
import app.util.logDebug
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBMetricsConfiguration
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import types.AdFormat
import types.LogLevel

@RunWith(RobolectricTestRunner::class)
class ApsAdsTest {
    /**
     * Feature flags from the shared metrics configuration. Changes made here are seen by every
     * ApsAd.
     */
    private val features = DTBMetricsConfiguration.getInstance().features

    @Before
    fun reset() {
        // Clears the flags and restores logging enabled at Warn with lax argument checks, so each
        // test starts from the same global state.
        features.clear()
        AdLog.enabled = true
        AdLog.level = LogLevel.Warn
        ArgumentChecker.strictMode = false
    }

    /**
     * Only ERROR entries under the analytics tag, which is where mapping and argument problems are
     * reported.
     */
    private fun errors(tag: String = "APSAnalytics") = ShadowLog.getLogsForTag(tag).filter { it.type == Log.ERROR }

    /**
     * An ad with no stored format and one bid size, so with the feature on, its format comes from
     * the size alone.
     */
    private fun bid(w: Int, h: Int) = ApsAd("slot", null).apply { dtbAds.add(DTBAdSize(w, h, "u")) }

    @Test
    fun apsJ1_formatFromBidResponse() {
        val ad = ApsAd("slot", AdFormat.MREC).apply { dtbAds.add(DTBAdSize(320, 50, "u")) }
        assertEquals("slot", ad.slotId)
        // With the feature off, the format is whatever the constructor received, whatever the bid
        // size is.
        assertEquals(AdFormat.MREC, ad.apsAdFormat) // flag off: the constructor's format
        features["ad_format_from_bid_response"] = true
        // With the feature on, 320x50 maps to BANNER and 728x90 to LEADERBOARD, and the 9999x9999
        // bid maps to INTERSTITIAL.
        assertEquals(AdFormat.BANNER, bid(320, 50).apsAdFormat)
        assertEquals(AdFormat.LEADERBOARD, bid(728, 90).apsAdFormat)
        assertEquals(AdFormat.INTERSTITIAL, bid(9999, 9999).apsAdFormat)
        assertEquals(AdFormat.MREC, ad.apsAdFormat) // stored 300x250 wins over the bid's size
        assertTrue(errors().isEmpty())
    }

    @Test
    fun formatFromVideoTypeAndBadSizes() {
        features["ad_format_from_bid_response"] = true
        // For a video ad the inventory type decides the format: both the lower-case and the
        // upper-case type strings map, and an unknown type falls back to INTERSTITIAL.
        val video = ApsAd("s", AdFormat.BANNER).apply { this.video = true }
        video.videoInventoryType = "mobile_app_rewarded"
        assertEquals(AdFormat.REWARDED_VIDEO, video.apsAdFormat)
        video.videoInventoryType = "MOBILE_VIDEO"
        assertEquals(AdFormat.INSTREAM_VIDEO, video.apsAdFormat)
        video.videoInventoryType = "other"
        assertEquals(AdFormat.INTERSTITIAL, video.apsAdFormat)

        // A 1x1 bid matches nothing, so the stored null format is returned and one error is logged
        // with the size.
        assertNull(bid(1, 1).apsAdFormat) // no match: stored (null) format, logged
        assertTrue(errors().single().msg.startsWith("Invalid ad format received from the AAX in ApsAd - getApsAdFormat:1:1"))
        val empty = ApsAd("s", null)
        // An ad with no bid sizes reports -1 for width and height.
        assertEquals(-1, empty.dtbAdWidth)
        assertEquals(-1, empty.dtbAdHeight)
        // The two reads of an empty ad's size each logged an error, added to the earlier 1x1 error
        // for a total of 3.
        assertEquals(3, errors().size)
    }

    @Test
    fun apsJ2_adLoaderResolvedOnce() {
        // A plain SDK request set as refreshLoader is wrapped in a request whose format and slot
        // come from its 300x250 size.
        val ad = ApsAd("s", null).apply { refreshLoader = DTBAdRequest(null).apply { setSizes(DTBAdSize(300, 250, "u")) } }
        val loader = ad.getAdLoader() // a field shares the name: call the getter
        assertEquals(AdFormat.MREC, loader.adFormat)
        assertEquals("u", loader.slotUUID)
        // resolveAdLoader returns the same wrapper, so the wrapping happens only once.
        assertSame(loader, ad.resolveAdLoader())
        val own = ApsAdRequest(null)
        // A refreshLoader that is already an ApsAdRequest is returned as it is.
        assertSame(own, ApsAd("s", null).apply { refreshLoader = own }.getAdLoader())
        // With no refreshLoader there is nothing to wrap, so null comes back.
        assertNull(ApsAd("s", null).getAdLoader())
    }

    @Test
    fun apsJ3_requestSizesFromFormat() {
        val r = ApsAdRequest(null)
        // A new request without an SDK request has no slot and no format.
        assertNull(r.slotUUID)
        assertNull(r.adFormat)
        r.slotUUID = "u"
        r.setAdFormat(AdFormat.MREC)
        val s = r.adSizes.single()
        // MREC gives one 300x250 size that carries the slot set before.
        assertEquals(listOf(300, 250, "u"), listOf(s.width, s.height, s.slotUUID))
        r.setAdFormat(AdFormat.BANNER_SMART)
        // BANNER_SMART gives a size whose width is -1.
        assertEquals(-1, r.adSizes.single().width)
        r.setAdFormat(AdFormat.REWARDED_VIDEO)
        assertTrue(r.adSizes.single() is DTBAdSize.DTBInterstitialAdSize)
        r.setAdFormat(AdFormat.INSTREAM_VIDEO)
        val v = r.adSizes.single()
        // INSTREAM_VIDEO gives one 320x480 video size.
        assertTrue(v is DTBAdSize.DTBVideo && v.width == 320 && v.height == 480)
        r.setAdFormat(null) // checked, then the size switch fails: both logged, sizes kept
        // The null format produces two errors, one from the argument check and one from the size
        // switch.
        assertEquals(2, errors().size)
        // The sizes from the previous format are left in place.
        assertSame(v, r.adSizes.single())
    }

    @Test
    fun formatFromRequestSize() {
        // Wraps an SDK request holding one size and reads the format the wrapper reports for it.
        fun fmt(size: DTBAdSize) = ApsAdRequest(DTBAdRequest(null).apply { setSizes(size) }).adFormat
        assertEquals(AdFormat.BANNER, fmt(DTBAdSize(320, 50, "u")))
        assertEquals(AdFormat.INTERSTITIAL, fmt(DTBAdSize.DTBInterstitialAdSize("u")))
        assertEquals(AdFormat.INSTREAM_VIDEO, fmt(DTBAdSize.DTBVideo(320, 480, "u")))
        // A video size of 300x250 maps to no format, and so does a plain 1x1 size.
        assertNull(fmt(DTBAdSize.DTBVideo(300, 250, "u")))
        assertNull(fmt(DTBAdSize(1, 1, "u")))
    }

    @Test
    fun apsJ4_argumentCheck() {
        // Returns false when no argument is null, and logs nothing.
        assertFalse(ArgumentChecker.checkArguments("a", 1))
        assertTrue(errors().isEmpty())
        // A null argument makes it return true and log an error instead of throwing.
        assertTrue(ArgumentChecker.checkArguments("a", null)) // lax: logged, not thrown
        assertEquals(1, errors().size)
        ArgumentChecker.strictMode = true
        // In strict mode a null argument throws instead.
        assertThrows(IllegalArgumentException::class.java) { ArgumentChecker.checkArguments(null) }
    }

    @Test
    fun apsJ5_logLevels() {
        AdLog.logErrorWithTag("T", "x")
        AdLog.logDebug("T", "hidden")
        // At Warn level the error is written and the debug line is dropped.
        assertEquals(listOf(Log.ERROR), ShadowLog.getLogsForTag("T").map { it.type })
        AdLog.setLevel(LogLevel.Debug)
        AdLog.logDebug("T", "d")
        // The extension tags its line with the receiver's simple class name, here "Object".
        Any().logDebug("m")
        assertEquals("d", ShadowLog.getLogsForTag("T").last().msg)
        assertEquals("m", ShadowLog.getLogsForTag("Object").single().msg)
        AdLog.enabled = false
        // With the logger disabled, nothing is written under the logger's own tag, whatever the
        // level.
        AdLog.debug("off")
        assertTrue(ShadowLog.getLogsForTag(AdLog.tag).isEmpty())
        AdLog.setLevel(LogLevel.Off)
        AdLog.logError("e")
        AdLog.logDebug("T", "d2")
        // Disabled and at Off, the later error and debug calls add nothing, so the tag keeps only
        // the "x" error and the "d" debug line.
        assertEquals(2, ShadowLog.getLogsForTag("T").size)
        assertTrue(ShadowLog.getLogsForTag(AdLog.tag).isEmpty())
    }
}
