package ads

import ad.config.RemoteConfigLoader
import ads.appopen.AppOpenManager
import ads.support.PreferenceStore
import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.adlisteners.AdNetworkManager
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import java.lang.ref.SoftReference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CORE-J8 banner, CORE-J9 interstitial, CORE-J10 rewarded: the host's show calls through the SDK. */
@RunWith(RobolectricTestRunner::class)
class ShowSequenceTest {
    private lateinit var activity: Activity
    private val appOpen = AppOpenAd()

    @Before
    fun setUp() {
        SdkTestState.start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdSdk.currentActivityRef = SoftReference(activity)
    }

    @After
    fun tearDown() = SdkTestState.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    private fun failCalls(name: String) = SdkTestState.hostCallTexts().count { it.startsWith(name) }

    /** What registration (blocked at isMainProcess) and provider init leave: slot "" loading on IronSource. */
    private fun registered() {
        AdSdk.adsEnabled = true
        AdController.adSlots[""] = AdConfigBean("", "", "", "u")
        AdController.pendingAds[""] = AdNetworkManager
        AdNetworkManager.loadAd(activity, "key")
        IronSource.initializationListener.onInitializationComplete()
    }

    /** A loaded app-open ad (CORE-J12's result): the slot the hidden ad-type names all lead to. */
    private fun appOpenLoaded() {
        SplashManager.splashAd = AppOpenManager().apply {
            appOpenAd = appOpen
            loadTimeMillis = System.currentTimeMillis()
        }
    }

    @Test
    fun coreJ8_bannerShownAtBottomThenHidden() {
        registered()
        WCommercialSDK.showBannerAd()
        val layout = IronSource.loadedBanners.single()
        layout.levelPlayBannerListener.onAdLoaded(AdInfo()) // IronSource answers the slot's load
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertSame(content, layout.parent)
        assertEquals(Gravity.BOTTOM, (layout.layoutParams as FrameLayout.LayoutParams).gravity)

        WCommercialSDK.hideBannerAd()
        idle()
        assertNull(layout.parent)
        assertEquals(listOf(layout), IronSource.destroyedBanners)
        assertFalse(AdController.bannerShowing)
        assertEquals(listOf("onBannerRemoved[]"), SdkTestState.hostCallTexts())
    }

    @Test
    fun coreJ8_bannerFailsBeforeProviderIsReady() {
        AdSdk.adsEnabled = true
        WCommercialSDK.showBannerAd()
        assertEquals(1, failCalls("onBannerShowFail"))
    }

    @Test
    fun coreJ9_interstitialPassesGatesAndShowsThroughTheOpenSlot() {
        registered()
        RemoteConfigLoader.interstitialRules = arrayListOf(1, 0, 0, 0) // gates and sequence, as the remote config sets them
        RemoteConfigLoader.interstitialSlots = arrayListOf(1)
        appOpenLoaded()
        // The open-slot path reads a Boolean under the hidden pref key "", where the gate has just put its Int
        // counter: the call stops there (colliding hidden keys).
        assertThrows(ClassCastException::class.java) { WCommercialSDK.showInterAd() }
        assertEquals(1, PreferenceStore.getInstance().prefs.getInt("", 0))
        assertNotNull(AdSdk.loadingDialog)
        // Behind that read: the key holds no splash block, and the sequence shows the ad.
        SdkTestState.clearPrefs()
        AdSdk.playInterstitialSequence()
        assertEquals(listOf(activity), appOpen.shownIn)
    }

    @Test
    fun coreJ9_debounceGatesAndCounter() {
        WCommercialSDK.showInterAd()
        WCommercialSDK.showInterAd() // within 800 ms: ignored
        assertEquals(1, failCalls("onInterstitialShowFail")) // ads not enabled yet
        AdSdk.adsEnabled = true
        fun show(gates: ArrayList<Int>?) {
            RemoteConfigLoader.interstitialRules = gates
            AdSdk.lastInterstitialShowTime = 0
            WCommercialSDK.showInterAd()
        }
        show(null) // no gate config (its asset name is hidden)
        show(arrayListOf(0, 0, 0, 0)) // minimum interval 0: off
        show(arrayListOf(1, 5, 0, 0)) // 4th request < 5
        show(arrayListOf(1, 2, 2, 0)) // (5 - 2) % 2 != 0
        assertEquals(5, failCalls("onInterstitialShowFail"))
        assertNull(AdSdk.loadingDialog)
        show(arrayListOf(1, 2, 2, 0)) // (6 - 2) % 2 == 0: passes to the sequence (none set: it fails there)
        assertNotNull(AdSdk.loadingDialog)
        assertEquals(6, failCalls("onInterstitialShowFail"))
        show(arrayListOf(1, 0, 0, 7)) // show cap 7 reached (the cap reads the same hidden key as the counter)
        assertEquals(7, failCalls("onInterstitialShowFail"))
        assertEquals(7, PreferenceStore.getInstance().prefs.getInt("", 0))
    }

    @Test
    fun coreJ10_rewardedSequenceShowsThroughTheOpenSlot() {
        registered()
        RemoteConfigLoader.parseRewardSlots("{\"\":[1]}") // the remote config's rewarded list (hidden key "")
        assertEquals(listOf(1), RemoteConfigLoader.rewardSlots)
        appOpenLoaded()
        WCommercialSDK.showRewardAd()
        assertEquals(listOf(activity), appOpen.shownIn)
        WCommercialSDK.showRewardAd() // within 800 ms: ignored
        assertEquals(1, appOpen.shownIn.size)
        assertEquals(0, failCalls("onRewardVideoShowFail"))
    }

    @Test
    fun coreJ10_rewardedFailsWithoutAdsOrSequence() {
        WCommercialSDK.showRewardAd() // ads not enabled
        AdSdk.adsEnabled = true
        AdSdk.lastRewardShowTime = 0
        WCommercialSDK.showRewardAd() // no list: the asset's name is hidden
        assertEquals(2, failCalls("onRewardVideoShowFail"))
        assertNull(RemoteConfigLoader.rewardSlots)
    }
}
