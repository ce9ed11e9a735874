/*
 * Checks the in-app review flow: the SDK asks the review manager for review info and launches the
 * flow with it. If the info request fails, it opens a store page instead. If the launch fails and
 * no store app can take that intent, it reports the failure to the host. The test doubles record
 * each created manager, its pending review requests and launches, and the host calls, and each
 * test clears those records before and after.
 */
package app.review

import ads.SdkTestState
import android.app.Activity
import android.net.Uri
import com.example.ad_lib.sdk.WCommercialSDK
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** In-app review (CORE-J29). The store intent's action, URI prefix and package are the hidden literal "". */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    /**
     * Application used for its package name when checking the store intent.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SdkTestState.start(config = null, activity = activity)
        // The list of created managers is global, so clearing it lets single() see only this
        // test's manager.
        ReviewManagerFactory.created.clear()
    }

    @After
    fun tearDown() {
        SdkTestState.reset()
        ReviewManagerFactory.created.clear()
    }

    @Test
    fun coreJ29_reviewFlowLaunchedWithPlaysInfo() {
        WCommercialSDK.requestReview(activity)
        val manager = ReviewManagerFactory.created.single()
        val info = ReviewInfo()
        // Completing the review request with info makes the SDK launch the flow with that same
        // info object.
        manager.reviewRequests.single().setResult(info)
        assertEquals(listOf(info), manager.launchedInfos)
        manager.launches.single().setResult(null)
        // A successful launch opens no store page and makes no host calls.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(SdkTestState.hostCalls.isEmpty())
    }

    @Test
    fun failureChain_storeThenHost() {
        WCommercialSDK.requestReview(activity)
        // A failed info request goes straight to the store fallback, whose intent data is built
        // from the app's package name.
        ReviewManagerFactory.created.single().reviewRequests.single().setException(Exception("no flow"))
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(listOf<Any?>(Uri.parse(app.packageName), ""), listOf(store.data, store.`package`))
        assertTrue(SdkTestState.hostCalls.isEmpty())

        WCommercialSDK.requestReview(activity)
        val manager = ReviewManagerFactory.created.last()
        manager.reviewRequests.single().setResult(ReviewInfo())
        // Makes starting an unresolvable activity fail, so the store fallback cannot open.
        shadowOf(app).checkActivities(true) // no store app to open
        // With both the launch and the store fallback failing, the SDK reports a single
        // onReviewTriggerFail to the host.
        manager.launches.single().setException(Exception("flow failed"))
        assertEquals(listOf("onReviewTriggerFail" to listOf<Any?>("")), SdkTestState.hostCalls)
    }
}
