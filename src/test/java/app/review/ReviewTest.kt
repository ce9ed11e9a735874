package app.review

import android.net.Uri
import com.example.ad_lib.sdk.ExtrasTestHost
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app review (CORE-J29). The store intent's action, URI prefix and package are the hidden literal "". */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    private lateinit var host: ExtrasTestHost

    @Before
    fun setUp() {
        host = ExtrasTestHost()
        ReviewManagerFactory.created.clear()
    }

    @After
    fun tearDown() {
        host.close()
        ReviewManagerFactory.created.clear()
    }

    @Test
    fun coreJ29_reviewFlowLaunchedWithPlaysInfo() {
        WCommercialSDK.requestReview(host.activity)
        val manager = ReviewManagerFactory.created.single()
        val info = ReviewInfo()
        manager.reviewRequests.single().setResult(info)
        assertEquals(listOf(info), manager.launchedInfos)
        manager.launches.single().setResult(null)
        assertNull(shadowOf(host.activity).nextStartedActivity)
        assertTrue(host.calls.isEmpty())
    }

    @Test
    fun failureChain_storeThenHost() {
        WCommercialSDK.requestReview(host.activity)
        ReviewManagerFactory.created.single().reviewRequests.single().setException(Exception("no flow"))
        val store = shadowOf(host.activity).nextStartedActivity
        assertEquals(listOf<Any?>(Uri.parse(host.app.packageName), ""), listOf(store.data, store.`package`))
        assertTrue(host.calls.isEmpty())

        WCommercialSDK.requestReview(host.activity)
        val manager = ReviewManagerFactory.created.last()
        manager.reviewRequests.single().setResult(ReviewInfo())
        shadowOf(host.app).checkActivities(true) // no store app to open
        manager.launches.single().setException(Exception("flow failed"))
        assertEquals(listOf("onReviewTriggerFail" to listOf<Any?>("")), host.calls)
    }
}
