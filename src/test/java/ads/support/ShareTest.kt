/*
 * Covers WCommercialSDK.shareMessage for each ShareMethod. The system, Messenger, WhatsApp and
 * Twitter methods start an activity for result with request code 999999 and the text "t\nc"
 * (title, newline, content). The three app methods wrap the intent in a chooser because the app's
 * package is not installed. Facebook instead opens a ShareDialog bound to ShareHelper's callback
 * manager and a ShareCallback: success and cancel reach the host, and an error falls back to the
 * system share. Analytics events carry a per-method value under the single key "".
 */
package ads.support

import ads.SdkTestState
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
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

/** Sharing (CORE-J22). Intent action, type, extra key, packages and event keys are all the hidden literal "". */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SdkTestState.start(config = null, activity = activity)
        // Created dialogs collect in a static list, so it is cleared for single() to see only this
        // test's dialog.
        ShareDialog.dialogs.clear()
    }

    @After
    fun tearDown() {
        SdkTestState.reset()
        ShareDialog.dialogs.clear()
        FacebookSdk.applicationContext = null
    }

    /**
     * Takes the next activity started for result off Robolectric's queue, or gives null when none
     * was started.
     */
    private fun started() = shadowOf(activity).nextStartedActivityForResult

    @Test
    fun coreJ22_systemShareThenResultReachesHost() {
        val td = SdkTestState.enableAnalytics()
        WCommercialSDK.shareMessage("t", "c", ShareMethod.Type_System)
        val sent = started()
        assertEquals(999999, sent.requestCode)
        assertEquals("t\nc", sent.intent.getStringExtra(""))
        assertNull(sent.intent.`package`)
        // A result with code 999999 and RESULT_OK reaches the host as onShareCallBack(true, null).
        WCommercialSDK.onActivityResult(999999, Activity.RESULT_OK, null)
        assertEquals(listOf(listOf<Any?>(true, null)), SdkTestState.hostCallsNamed("onShareCallBack"))
        // The share and its result together add two events, both with the value 4.
        assertEquals(listOf(4, 4), td.events.map { it.properties.getInt("") })
    }

    @Test
    fun eachMethodGetsItsCodeAndRoute() {
        val td = SdkTestState.enableAnalytics()
        for (m in listOf(ShareMethod.Type_Messenger, ShareMethod.Type_WhatsApp, ShareMethod.Type_Twitter)) {
            WCommercialSDK.shareMessage("t", "c", m)
            // the app's package is "" (hidden literal): never installed, so a chooser wraps the send intent
            val sent = started()
            assertEquals(listOf(999999, Intent.ACTION_CHOOSER), listOf(sent.requestCode, sent.intent.action))
            assertEquals("t\nc", sent.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(""))
        }
        WCommercialSDK.shareMessage("t", "c", ShareMethod.Type_FaceBook)
        // Facebook starts no activity and shows a dialog instead.
        assertNull(started())
        val dialog = ShareDialog.dialogs.single()
        // The content "c" becomes the dialog's content URL and the title "t" its quote.
        assertEquals(listOf(Uri.parse("c"), "t"), dialog.shown.map { it.contentUrl } + dialog.shown.map { it.quote })
        assertSame(ShareHelper.callbackManager, dialog.callbackManager)
        assertTrue(dialog.callback is ShareCallback)
        // Values in call order: Messenger 0, WhatsApp 1, Twitter 3, Facebook 2.
        assertEquals(listOf(0, 1, 3, 2), td.events.map { it.properties.getInt("") })
    }

    @Test
    fun facebookShareAnswers() {
        val td = SdkTestState.enableAnalytics()
        WCommercialSDK.shareMessage("t", "c", ShareMethod.Type_FaceBook)
        val callback = ShareDialog.dialogs.single().callback
        // Success then cancel give the host (true, null) and then (false, null).
        callback.onSuccess(Sharer.Result())
        callback.onCancel()
        assertEquals(listOf(listOf<Any?>(true, null), listOf<Any?>(false, null)), SdkTestState.hostCallsNamed("onShareCallBack"))
        callback.onError(FacebookException("no app")) // falls back to the system share
        // The fallback uses the same request code as a direct system share.
        assertEquals(999999, started().requestCode)
        // the cancel event's channel ("") overwrites its method code under the one key ""
        assertEquals(listOf<Any>(2, 2, "", 4), td.events.map { it.properties.get("") })
    }
}
