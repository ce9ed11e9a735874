/*
 * Exposes the protobuf AdRequest builder as mutable Kotlin properties, so an ad request can be
 * assembled by assignment. A wrapper is made only through _create around an existing builder. Each
 * property forwards to that builder, and _build returns the message built from what has been set
 * so far.
 */
package gateway.v1

import app.proto.dispatch.Extras

/**
 * Kotlin wrapper around the ad request builder.
 */
public class AdRequestDsl private constructor(
  private val builder: AdRequestOuterClass.AdRequest.Builder
) {

  public companion object {
    /**
     * This is the only entry point, since the constructor is private. It is marked PublishedApi so
     * public inline builder functions can reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: AdRequestOuterClass.AdRequest.Builder): AdRequestDsl = AdRequestDsl(builder)
  }

  /**
   * Delegates to the builder's build, so calling it again after more assignments yields a new
   * message with the later values.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): AdRequestOuterClass.AdRequest = builder.build()

  public var extras: Extras
    @JvmName("getExtras")
    get() = builder.getExtras()
    @JvmName("setExtras")
    set(value) {
      builder.setExtras(value)
    }

  /**
   * Takes a whole BannerSize message. Its width and height are assembled separately, for example
   * through BannerSizeDsl, before being assigned here.
   */
  public var bannerSize: AdRequestOuterClass.BannerSize
    @JvmName("getBannerSize")
    get() = builder.getBannerSize()
    @JvmName("setBannerSize")
    set(value) {
      builder.setBannerSize(value)
    }

  public var campaignState: CampaignStateOuterClass.CampaignState
    @JvmName("getCampaignState")
    get() = builder.getCampaignState()
    @JvmName("setCampaignState")
    set(value) {
      builder.setCampaignState(value)
    }

  public var content: com.google.protobuf.ByteString
    @JvmName("getContent")
    get() = builder.getContent()
    @JvmName("setContent")
    set(value) {
      builder.setContent(value)
    }

  public var dynamicDeviceInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo
    @JvmName("getDynamicDeviceInfo")
    get() = builder.getDynamicDeviceInfo()
    @JvmName("setDynamicDeviceInfo")
    set(value) {
      builder.setDynamicDeviceInfo(value)
    }

  public var contentId: kotlin.String
    @JvmName("getContentId")
    get() = builder.getContentId()
    @JvmName("setContentId")
    set(value) {
      builder.setContentId(value)
    }

  public var sessionCounters: SessionCountersOuterClass.SessionCounters
    @JvmName("getSessionCounters")
    get() = builder.getSessionCounters()
    @JvmName("setSessionCounters")
    set(value) {
      builder.setSessionCounters(value)
    }

  public var testMode: kotlin.Boolean
    @JvmName("getTestMode")
    get() = builder.getTestMode()
    @JvmName("setTestMode")
    set(value) {
      builder.setTestMode(value)
    }

  public var staticDeviceInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo
    @JvmName("getStaticDeviceInfo")
    get() = builder.getStaticDeviceInfo()
    @JvmName("setStaticDeviceInfo")
    set(value) {
      builder.setStaticDeviceInfo(value)
    }

  /**
   * Stored as given with no range check in this wrapper, so a zero or negative count reaches the
   * built request unchanged.
   */
  public var adCount: kotlin.Int
    @JvmName("getAdCount")
    get() = builder.getAdCount()
    @JvmName("setAdCount")
    set(value) {
      builder.setAdCount(value)
    }
}
