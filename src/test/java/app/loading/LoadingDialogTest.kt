/*
 * Checks the SDK's loading dialog: it is shown once, cannot be cancelled, is centred and is
 * dismissed on request, whether called from a worker thread or from the main thread. Each test
 * starts the shared SDK test state with a fresh current activity and resets it afterwards.
 * Worker-thread calls go through a helper that waits for the pooled task and then runs the main
 * looper, so the dialog state can be read right after.
 */
package app.loading

import ads.AdSdk
import ads.SdkTestState
import ads.support.AppExecutors
import android.app.Activity
import android.os.Looper
import android.view.Gravity
import java.lang.ref.SoftReference
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The SDK's wait dialog (CORE-J30). */
@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    /**
     * Installs a freshly created, fully set-up activity as the SDK's current activity, so every
     * test has an owner for the dialog.
     */
    @Before
    fun setUp() = SdkTestState.start(config = null, activity = Robolectric.buildActivity(Activity::class.java).setup().get())

    @After
    fun tearDown() = SdkTestState.reset()

    /**
     * Runs the call on the app's executor and blocks for up to 5 seconds, so any exception from
     * the task is rethrown here through the future.
     */
    private fun fromWorker(call: () -> Unit) {
        AppExecutors.executor.submit(call).get(5, TimeUnit.SECONDS)
        // The async call hands its work to the main thread, and only idling the paused main looper
        // runs it before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    @Test
    fun coreJ30_oneNonCancelableCentredDialog() {
        fromWorker { AdSdk.showLoadingDialogAsync() }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
        // Cancelable and cancel-on-touch-outside must both be off, so neither back nor a tap
        // outside can close the dialog.
        assertFalse(shadowOf(dialog).isCancelable || shadowOf(dialog).isCancelableOnTouchOutside)
        assertEquals(Gravity.CENTER, dialog.window!!.attributes.gravity)
        fromWorker { AdSdk.dismissLoadingDialogAsync() }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun secondRequestKeepsOneDialog() {
        // These are called on the test thread, which Robolectric treats as the main thread, with
        // no looper idle, so the assertions require the dialog to be shown by the time the calls
        // return.
        AdSdk.showLoadingDialogAsync()
        AdSdk.showLoadingDialogAsync()
        // A second show request must reuse the shown dialog, so exactly one dialog is ever shown
        // and it is the SDK's stored one.
        assertSame(AdSdk.loadingDialog, ShadowDialog.getShownDialogs().single())
        assertTrue(AdSdk.loadingDialog!!.isShowing)
    }

    @Test
    fun dialogIsBuiltAgainForANewCurrentActivity() {
        AdSdk.showLoadingDialog()
        AdSdk.dismissLoadingDialog()
        val next = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Replacing the current activity after a dismiss must make the next show build a dialog
        // owned by the new activity, not reuse the old one.
        AdSdk.currentActivityRef = SoftReference(next)
        AdSdk.showLoadingDialog()
        assertSame(next, AdSdk.loadingDialog!!.ownerActivity)
        assertTrue(AdSdk.loadingDialog!!.isShowing)
    }
}
