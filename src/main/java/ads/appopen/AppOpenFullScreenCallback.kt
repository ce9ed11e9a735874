package ads.appopen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen lifecycle callback for App Open ads.
 */
class AppOpenFullScreenCallback(
    val owner: AppOpenManager,
    val placement: String
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Set reference to null so isReady() returns false and the ad won't show again.
        owner.appOpenAd = null
        owner.listener?.onAdVisibilityChanged(true, placement)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.appOpenAd = null
        owner.listener?.onAdFailed(error.code, error.message, placement)
    }

    override fun onAdShowedFullScreenContent() {
    }

    override fun onAdImpression() {
        owner.listener?.onAdOpened(placement)
    }

    override fun onAdClicked() {
        owner.listener?.onAdClicked(placement)
    }
}
