/*
 * Checks that WCommercialSDK's vibrate and vibrateCancel calls reach the system Vibrator, read
 * back through its Robolectric shadow, and that they do nothing before AdSdk is initialised.
 */
package ads.support

import ads.AdSdk
import ads.SdkTestState
import android.app.Activity
import android.content.Context
import android.os.Vibrator
import com.example.ad_lib.sdk.WCommercialSDK
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Vibration through the facade (CORE-J31). */
@RunWith(RobolectricTestRunner::class)
class VibrationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the shadow of the current system service.
     */
    private val vibrator get() = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

    @Before
    fun setUp() {
        SdkTestState.start(config = null, activity = Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ31_patternOneShotCancel() {
        // The pattern and repeat index 1 are passed through unchanged.
        WCommercialSDK.vibrate(longArrayOf(0, 100, 50), 1)
        assertArrayEquals(longArrayOf(0, 100, 50), vibrator.pattern)
        assertEquals(1, vibrator.repeat)
        // The one-shot call records its 30 ms duration, and the vibrator counts as running until
        // cancelled.
        WCommercialSDK.vibrate(30L)
        assertEquals(30L, vibrator.milliseconds)
        assertTrue(vibrator.isVibrating)
        WCommercialSDK.vibrateCancel()
        assertTrue(vibrator.isCancelled)
    }

    @Test
    fun nothingBeforeInit() {
        // With initialized false, none of the three calls reaches the Vibrator.
        AdSdk.initialized = false
        WCommercialSDK.vibrate(longArrayOf(0, 100), -1)
        WCommercialSDK.vibrate(30L)
        WCommercialSDK.vibrateCancel()
        assertFalse(vibrator.isVibrating || vibrator.isCancelled)
    }
}
