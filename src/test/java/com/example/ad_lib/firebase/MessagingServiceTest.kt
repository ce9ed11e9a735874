/*
 * Runs the push-messaging service under Robolectric, with the SDK test state started without a
 * config and reset after each test. It checks that the manifest declares the service for the
 * messaging event action and keeps it unexported, and that a data message starts one worker that
 * succeeds. It also checks that only a non-empty new token reaches the host, and that a
 * notification message prepares its kept intent before posting fails.
 */
package com.example.ad_lib.firebase

import ads.SdkTestState
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.example.ad_lib.sdk.WCommercialSDK
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Issue 8: the messaging service the platform starts (CORE-J20). */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each recorded host call is read as a list of success flag, token and error message.
     */
    private val tokenCalls get() = SdkTestState.hostCallsNamed("onFCMTokenCallBack")

    @Before
    fun setUp() = SdkTestState.start(config = null)

    @After
    fun tearDown() = SdkTestState.reset()

    @Test
    fun coreJ20_declaredServiceRunsWorkerForDataAndReportsNewToken() {
        // Looks the service up by the messaging intent action within this package; single() fails
        // if no service or more than one answers.
        val found = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo
        assertEquals(MyFirebaseMessagingService::class.java.name, found.name)
        assertFalse(found.exported)

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A message with a data map and no notification goes down the worker path; runs holds what
        // the test WorkManager started.
        service.onMessageReceived(RemoteMessage("sender", mapOf("k" to "v"), null))
        val run = WorkManager.getInstance(app).runs.single()
        assertTrue(run.get(5, TimeUnit.SECONDS) is ListenableWorker.Result.Success)

        service.onNewToken("t")
        // The empty token adds no second callback, so the list keeps only the call for "t".
        service.onNewToken("")
        assertEquals(listOf(listOf(true, "t", null)), tokenCalls)
    }

    @Test
    fun coreJ20_notificationBuiltWithKeptIntentUpToHiddenServiceName() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val intent = Intent(app, Activity::class.java)
        WCommercialSDK.initFirebaseMessage(activity, intent)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // getSystemService("") is null (hidden service name): posting stops at the cast, after the builder is filled
        assertThrows(NullPointerException::class.java) {
            service.onMessageReceived(RemoteMessage("sender", emptyMap(), RemoteMessage.Notification("T", "B")))
        }
        // Handling the notification adds CLEAR_TOP to the kept intent and creates a PendingIntent
        // for it, which FLAG_NO_CREATE finds only if it already exists.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertNotNull(PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
        // The notification path starts no worker.
        assertTrue(WorkManager.getInstance(app).runs.isEmpty())
    }
}
