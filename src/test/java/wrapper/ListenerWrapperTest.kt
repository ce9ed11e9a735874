/*
 * Checks that InterstitialListenerWrapper passes each of nine callbacks to the app's listener in
 * order. It also checks the perf metrics it adds to the shared ApsMetrics.perfMetrics list, paired
 * with the slot id. A click adds a metric only once the extended-metrics feature flag is on. A
 * later setSlotId changes the id on new entries. BannerListenerWrapper still logs with a null
 * delegate.
 */
package wrapper

import analytics.ApsMetrics
import com.amazon.device.ads.DTBAdInterstitialListener
import com.amazon.device.ads.DTBMetricsConfiguration
import events.Outcome
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test

class ListenerWrapperTest {
    @Test
    fun apsJ8_forwardAndLogPerfMetrics() {
        val calls = mutableListOf<String>()
        // The app's listener, as the bid SDK's caller hands it in.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DTBAdInterstitialListener::class.java)) { _, m, _ ->
            calls += m.name; null } as DTBAdInterstitialListener
        // The feature flags and perfMetrics are shared singletons, cleared first so the indexes
        // below count only this test's entries.
        val features = DTBMetricsConfiguration.getInstance().features.apply { clear() }
        ApsMetrics.perfMetrics.clear()
        val w = InterstitialListenerWrapper("s1", delegate)
        // The bid SDK calls each callback.
        w.onImpressionFired(null); w.onAdLoaded(null); w.onAdFailed(null); w.onVideoCompleted(null)
        w.onAdClicked(null); w.onAdOpen(null); w.onAdClosed(null); w.onAdLeftApplication(null); w.onAdError(null)
        assertEquals(listOf("onImpressionFired", "onAdLoaded", "onAdFailed", "onVideoCompleted", "onAdClicked",
            "onAdOpen", "onAdClosed", "onAdLeftApplication", "onAdError"), calls)
        val m = ApsMetrics.perfMetrics
        assertEquals(listOf("s1"), m.map { it.first }.distinct())
        assertEquals(listOf("s1"), m.map { it.second.placement }.distinct())
        assertEquals(Outcome.Success, m[0].second.impressionStatus)
        assertEquals(listOf(Outcome.Success, Outcome.Failure), m.subList(1, 3).map { it.second.result })
        assertTrue(m[3].second.timestamp > 0)
        // The nine callbacks add four entries; onAdClicked adds none while the feature map is
        // empty.
        assertEquals(4, m.size) // no click metric without the feature

        features["apsmetrics_extended_metrics"] = true
        // The wrapper's slot id is changed after construction, so the click metric that follows is
        // paired with s2.
        w.setSlotId("s2")
        w.onAdClicked(null)
        assertEquals("s2", m.last().first)
        assertTrue(m.last().second.duration > 0)

        BannerListenerWrapper("b", null).onAdLoaded(null) // no delegate: the metric is still logged
        assertEquals("b", m.last().first)
        // The flag is cleared so it does not carry into other tests that share the configuration
        // singleton.
        features.clear()
    }
}
