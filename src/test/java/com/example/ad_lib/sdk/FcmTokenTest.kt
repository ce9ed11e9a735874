/*
 * Tests the messaging-token flow through the facade. initFirebaseMessage keeps the launch intent,
 * and 1800 ms later it requests a token without reporting it; on API 33 and up it also asks for
 * the notification permission. requestFCMToken reports its token task's outcome to the host as
 * success flag, token and error message.
 */
package com.example.ad_lib.sdk

import ads.AdSdk
import ads.SdkTestState
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Issue 8: messaging token and notification permission (CORE-J19). */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest {
    private val tokenCalls get() = SdkTestState.hostCallsNamed("onFCMTokenCallBack")
    /**
     * Records each token task the test messaging instance hands out; the tests complete these
     * tasks by hand.
     */
    private val tokens = FirebaseMessaging.getInstance().tokenRequests

    @Before
    fun setUp() = SdkTestState.start(config = null)

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ19_launchIntentKeptThenSilentTokenAndPermissionRequest() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val intent = Intent("open")
        WCommercialSDK.initFirebaseMessage(activity, intent)
        assertSame(intent, AdSdk.pendingIntent)
        // At 1799 ms nothing has run yet; one more millisecond reaches the delay, so the scheduled
        // work runs at exactly 1800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1799))
        assertTrue(tokens.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(999, shadowOf(activity).lastRequestedPermission.requestCode)
        // The token from the delayed request is not passed to the host callback.
        tokens.single().setResult("silent")
        assertTrue(tokenCalls.isEmpty())

        WCommercialSDK.requestFCMToken()
        // The explicit request is the second task recorded, and only its result reaches the host.
        tokens[1].setResult("t")
        assertEquals(listOf(listOf(true, "t", null)), tokenCalls)
    }

    @Test
    fun coreJ19_failedTokenTaskReportsItsMessage() {
        WCommercialSDK.requestFCMToken()
        tokens.single().setException(IllegalStateException("e"))
        assertEquals(listOf(listOf(false, null, "e")), tokenCalls)
    }

    @Test
    fun coreJ19_noPermissionRequestBelowApi33() {
        // SDK_INT 32 is below API 33, so only the token request runs.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        WCommercialSDK.initFirebaseMessage(activity, Intent("open"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800))
        assertEquals(1, tokens.size)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
