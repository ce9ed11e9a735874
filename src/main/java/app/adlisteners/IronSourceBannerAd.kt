/*
 * Loads, shows and removes one IronSource banner for the current activity, on top of the shared
 * BaseAdController state. load creates a fresh banner layout, destroys any previous one, attaches
 * a BannerAdListener and queues the SDK load on the main thread. show later adds that layout to
 * the activity's content view, and attachToActivity posts removal of any shown banners.
 * bannerLayout and loaded together decide readiness, and destroyBanners clears both.
 */
package app.adlisteners

import ad.splash.AdCallback
import ad.splash.AdCallbackHelper
import ad.splash.AdStatus
import ad.splash.BaseAdController
import ads.AdController
import ads.AdSdk
import ads.support.AppExecutors
import ads.support.LogUtil
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import strings.StringCompareUtil

class IronSourceBannerAd : BaseAdController() {

    /**
     * The current banner view. It is replaced on each successful createBanner and set to null when
     * destroyBanners removes it.
     */
    var bannerLayout: IronSourceBannerLayout? = null
    @JvmField
    var loaded: Boolean = false

    override fun load(adUnit: String, callback: AdCallback?) {
        placement = adUnit
        listener = callback

        // Returns early when a banner is already loaded or a load is in progress, so repeated
        // calls do not create extra layouts.
        if (isReady()) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }
        if (state == AdStatus.LOADING) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            return
        }

        startTimerLater()
        setState(AdStatus.LOADING)
        elapsed = System.currentTimeMillis()

        val activity = AdSdk.currentActivityRef.get() ?: return

        val size = ISBannerSize.BANNER
        size.setAdaptive(false)

        val banner = IronSource.createBanner(activity, size)
        if (banner != null) {
            // The previous layout is destroyed before the reference is replaced, so the SDK holds
            // at most one banner per controller.
            bannerLayout?.let { IronSource.destroyBanner(it) }
            bannerLayout = banner
            banner.setLevelPlayBannerListener(BannerAdListener(this, callback))

            AppExecutors.runOnMainThread {
                loadBanner(this)
            }

            // Returning here is the success path. With a null callback, control falls through to
            // callback?.let, which does nothing. When createBanner returns null, the failure is
            // reported with code 5.
            if (callback != null) {
                callback.onLoadStarted()
                return
            }
        }

        callback?.let {
            AdCallbackHelper.notifyLoadFailed(
                it, null,
                StringCompareUtil.compareDecoded("", ""), 5
            )
        }
    }

    override fun reload() {
        placement?.let { load(it, listener) }
    }

    override fun isReady(): Boolean {
        val ready = bannerLayout != null && loaded
        if (ready) setState(AdStatus.READY)
        return ready
    }

    override fun show(placement: String) {
        val showing = AdController.bannerShowing
        if (!showing) return

        val activity = AdSdk.currentActivityRef.get() ?: return

        // Adds the banner only when it is loaded and not already visible. The add is posted to the
        // content view so it runs on that view's UI queue.
        if (isReady() && (bannerLayout != null && !bannerLayout!!.isShown)) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            content?.post {
                attachBanner(this@IronSourceBannerAd, content)
            }
        }
    }

    fun attachToActivity() {
        val activity = AdSdk.currentActivityRef.get() ?: return

        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return

        content.post {
            destroyBanners(content, this@IronSourceBannerAd)
        }
    }

    companion object {
        fun loadBanner(bannerAd: IronSourceBannerAd) {
            bannerAd.apply { IronSource.loadBanner(bannerLayout) }
        }

        fun attachBanner(bannerAd: IronSourceBannerAd, view: ViewGroup) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // A bannerPosition of 0 pins the full-width banner to the bottom. Any other value pins
            // it to the top.
            layoutParams.gravity = if (AdController.bannerPosition == 0) Gravity.BOTTOM else Gravity.TOP

            bannerAd.bannerLayout?.layoutParams = layoutParams
            bannerAd.bannerLayout?.setBackgroundColor(Color.WHITE)

            // A layout that already has a parent is not added again, and onAdOpened is not sent a
            // second time.
            if (bannerAd.bannerLayout?.parent == null && bannerAd.bannerLayout != null) {
                view.addView(bannerAd.bannerLayout)
                bannerAd.listener?.onAdOpened("")
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            } else {
                LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""))
            }
        }

        fun destroyBanners(view: ViewGroup, bannerAd: IronSourceBannerAd) {
            bannerAd.apply {
                view.children.forEach { childView ->
                    if (childView is IronSourceBannerLayout && childView.isShown) {
                        view.removeView(childView)
                        IronSource.destroyBanner(childView)
                        loaded = false
                        setState(AdStatus.IDLE)
                        bannerLayout = null
                        listener?.onAdVisibilityChanged(false, StringCompareUtil.compareDecoded("", ""))
                    }
                }
            }
        }
    }

}
