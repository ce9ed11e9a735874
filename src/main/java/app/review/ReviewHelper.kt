/*
 * Asks Google Play for the in-app review flow and falls back to opening the store listing.
 * requestReview fetches a ReviewInfo, and onReviewInfoReady launches the flow with it. A failure
 * at either stage goes to launchStore. If launchStore cannot start its activity, the failure is
 * passed to AdSdk.sdkCallback.
 */
package app.review

import ads.support.LogUtil
import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import strings.StringCompareUtil

object ReviewHelper {

    fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)

        // The complete listener fires for failures too, so onReviewInfoReady checks isSuccessful
        // and leaves the failure case to the failure listener.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            onReviewInfoReady(manager, activity, task)
        }.addOnFailureListener { exception ->
            onReviewRequestFailure(activity, exception)
        }
    }

    fun onReviewInfoReady(
        manager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>
    ) {
        if (task.isSuccessful) {
            val flowTask = manager.launchReviewFlow(activity, task.result)

            flowTask.addOnCompleteListener { finishTask ->
                onReviewFlowComplete(finishTask)
            }.addOnFailureListener { flowException ->
                onReviewFlowFailure(activity, flowException)
            }
        }
    }

    fun onReviewRequestFailure(activity: Activity, e: Exception) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","") + e.localizedMessage)

        launchStore(activity)
    }

    fun onReviewFlowComplete(task: Task<*>) {
        // Only a successful finish is logged, because a failure of launchReviewFlow is handled by
        // onReviewFlowFailure.
        if (task.isSuccessful) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("",""))
        }
    }

    fun onReviewFlowFailure(activity: Activity, e: Exception) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","") + e.localizedMessage)

        launchStore(activity)
    }

    fun launchStore(activity: Activity) {
        LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("",""))

        try {
            // The intent's URI ends with this app's package name, and setPackage limits which app
            // can handle it.
            val marketIntent = Intent(StringCompareUtil.compareDecoded("","")).apply {
                data = android.net.Uri.parse(
                    StringCompareUtil.compareDecoded("","") + activity.packageName
                )
                setPackage(StringCompareUtil.compareDecoded("",""))
            }
            activity.startActivity(marketIntent)
        } catch (e: Exception) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("","") + e.localizedMessage)

            // call back nếu mở store thất bại
            ads.AdSdk.sdkCallback?.onReviewTriggerFail(
                StringCompareUtil.compareDecoded("","")
            )
        }
    }
}
