/*
 * Checks the analytics facade against an analytics instance started from the config's thinking
 * settings. Events, level calls and set-once user properties are each recorded in call order. The
 * time formatters print milliseconds. Malformed JSON is dropped, and without the thinking config
 * nothing is tracked and analytics stays unstarted.
 */
package com.example.ad_lib.sdk

import ads.AdSdk
import ads.SdkTestState
import cn.thinkingdata.analytics.TDAnalytics
import com.example.ad_lib.sdk.bean.ThinkingConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Issue 8: the host's analytics facade (CORE-J17). */
@RunWith(RobolectricTestRunner::class)
class StatisticsUtilsTest {

    // Analytics itself is left unstarted: the facade starts it from the config on first use.
    @Before
    fun setUp() = SdkTestState.start(SdkTestState.sdkConfig(adjustToken = "tok", thinkingConfig = ThinkingConfig("id", "url")))

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ17_hostEventsPropertiesLevelsAndTimes() {
        StatisticsUtils.trackEvent("e", "{\"a\":1}")
        val sdk = StatisticsUtils.getThinkingAnalyticsSDK()!!
        // An event without properties is sent with an empty JSON object.
        StatisticsUtils.trackEvent("plain")
        StatisticsUtils.trackLevelEnter(1)
        StatisticsUtils.trackLevelStart(2)
        StatisticsUtils.trackLevelWin(3)
        StatisticsUtils.trackLevelFail(4)
        StatisticsUtils.trackLevelRetry(5)
        StatisticsUtils.trackLevelRevive(6)
        StatisticsUtils.trackLevelProp(7)
        StatisticsUtils.trackUserProperty("{\"u\":1}")
        // Both the string and the JSONObject overloads end up as set-once user properties.
        StatisticsUtils.trackUserProperty(JSONObject("{\"v\":2}"))
        assertEquals(listOf("e", "plain") + List(7) { "" }, sdk.events.map { it.name })
        assertEquals(listOf("{\"a\":1}", "{}") + (1..7).map { "{\"\":${100000 + it}}" },
            sdk.events.map { it.properties.toString() })
        assertEquals(listOf("{\"u\":1}", "{\"v\":2}"), sdk.userSetOnce.map { it.toString() })
        // time zone from the hidden name "" is GMT
        assertEquals("1970-01-01 00:00:01.000", StatisticsUtils.getTimeByTimeMillis(1000))
        // Both formatters keep milliseconds, so 2000 ms after the epoch prints second 2 with .000.
        assertEquals("1970-01-01 00:00:02.000", StatisticsUtils.getTimeByDate(Date(2000)))
    }

    @Test
    fun coreJ17_badJsonOrDisabledAnalyticsTracksNothing() {
        val sdk = StatisticsUtils.getThinkingAnalyticsSDK()!!
        // Malformed event JSON and a JSON array given as user properties are both dropped, not
        // sent.
        StatisticsUtils.trackEvent("e", "{bad")
        StatisticsUtils.trackUserProperty("[1]")
        assertTrue(sdk.events.isEmpty() && sdk.userSetOnce.isEmpty())
        SdkTestState.resetAnalytics()
        // With analytics reset and the thinking config removed, the calls below track nothing, the
        // getter returns null and the formatter returns an empty string.
        AdSdk.sdkConfig!!.thConfig = null
        StatisticsUtils.trackEvent("e", "{}")
        StatisticsUtils.trackLevelWin(1)
        assertNull(StatisticsUtils.getThinkingAnalyticsSDK())
        assertEquals("", StatisticsUtils.getTimeByTimeMillis(0))
        assertTrue(TDAnalytics.sInstances.isEmpty())
    }
}
