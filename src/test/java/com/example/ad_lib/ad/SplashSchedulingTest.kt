package com.example.ad_lib.ad

import ad.config.RemoteConfigLoader
import ads.SdkTestState
import ads.support.PreferenceStore
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.SplashIdBean
import com.google.android.gms.ads.appopen.AppOpenAd
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CORE-J11: the splash scheduler, from the app's start to the app-open load, and its gates. */
@RunWith(RobolectricTestRunner::class)
class SplashSchedulingTest {

    @Before
    fun setUp() = SdkTestState.start(SdkTestState.sdkConfig(adjustToken = " tok "))

    @After
    fun tearDown() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(SplashManager)
        SdkTestState.reset()
    }

    private fun loadedUnits() = AppOpenAd.loads.map { it.adUnitId }

    @Test
    fun coreJ11_appStartCountsTheOpenThenLoadsTheSplashFromTheSplashIds() {
        RemoteConfigLoader.splashRules = arrayListOf(1, 0, 0, 0, 0)
        RemoteConfigLoader.splashIds = arrayListOf(SplashIdBean(1f, " u "))
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            // AdSdk.init registers the observer, past its blocked start: the test does it.
            ProcessLifecycleOwner.get().lifecycle.addObserver(SplashManager)
            ProcessLifecycleOwner.get().lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299))
            assertEquals(0, PreferenceStore.getInstance().prefs.getInt("", 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // After 300 ms the task stores the open count; loadSplash then reads the same hidden key "" as a
        // Boolean (SplashManager.kt:44): a hidden literal stops the job there.
        assertEquals(1, PreferenceStore.getInstance().prefs.getInt("", 0))
        assertTrue(errors.single() is ClassCastException)
        assertEquals(emptyList<String>(), loadedUnits())

        // Behind the blocked read: the key free, as the gate would find it, the task's next call runs.
        SdkTestState.clearPrefs()
        SplashManager.loadSplash()
        assertEquals(listOf("u"), loadedUnits())
        assertTrue(SplashManager.isLoadingSplash)

        SdkTestState.start(SdkTestState.sdkConfig(adjustToken = " tok "))
        RemoteConfigLoader.splashRules = arrayListOf(1, 0, 0, 0, 0)
        RemoteConfigLoader.splashIds = arrayListOf(SplashIdBean(1f, "u"))
        WCommercialSDK.setSplashAdDisable(true)
        SplashManager.loadSplash()
        assertEquals(emptyList<String>(), loadedUnits())
    }

    @Test
    fun coreJ11_splashIntervalSkipsTheOpensBetween() {
        // Open count 0: any count stored under the hidden key "" stops loadSplash's Boolean read (:44).
        RemoteConfigLoader.splashIds = arrayListOf(SplashIdBean(1f, "u"))
        RemoteConfigLoader.splashRules = arrayListOf(1, 0, 1, 0, 0) // show on every second open
        SplashManager.loadSplash()
        assertEquals(listOf("u"), loadedUnits()) // preloaded for a later open, not to show now
        assertFalse(SplashManager.isLoadingSplash)
    }

    @Test
    fun coreJ11_withoutRemoteConfigTheSplashWaitsForIt() {
        RemoteConfigLoader.splashIds = arrayListOf(SplashIdBean(1f, "u"))
        SplashManager.loadSplash()
        assertTrue(SplashManager.isWaitingForConfig)
        assertTrue(SplashManager.splashStartTime > 0)
        assertEquals(emptyList<String>(), loadedUnits())
    }
}
