/*
 * Lets Kotlin code fill a protobuf AdDataRefreshRequest through plain property assignments and
 * then build it. Every property reads and writes straight through to the wrapped builder, which
 * holds all the state, and _build snapshots whatever has been assigned up to that call.
 */
package gateway.v1

/**
 * Kotlin wrapper around the ad data refresh request builder.
 */
public class AdDataRefreshRequestDsl private constructor(
  private val builder: AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder
) {

  public companion object {
    /**
     * The constructor is private, so this factory is the only way to get a wrapper. PublishedApi
     * lets public inline code call it, while JvmSynthetic keeps it out of Java's view.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: AdDataRefreshRequestOuterClass.AdDataRefreshRequest.Builder): AdDataRefreshRequestDsl = AdDataRefreshRequestDsl(builder)
  }

  /**
   * Builds from the builder's current contents, so assignments made after this call do not change
   * the returned message.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): AdDataRefreshRequestOuterClass.AdDataRefreshRequest = builder.build()

  public var token: com.google.protobuf.ByteString
    @JvmName("getToken")
    get() = builder.getToken()
    @JvmName("setToken")
    set(value) {
      builder.setToken(value)
    }

  public var campaignState: CampaignStateOuterClass.CampaignState
    @JvmName("getCampaignState")
    get() = builder.getCampaignState()
    @JvmName("setCampaignState")
    set(value) {
      builder.setCampaignState(value)
    }

  public var dynamicDeviceInfo: DynamicDeviceInfoOuterClass.DynamicDeviceInfo
    @JvmName("getDynamicDeviceInfo")
    get() = builder.getDynamicDeviceInfo()
    @JvmName("setDynamicDeviceInfo")
    set(value) {
      builder.setDynamicDeviceInfo(value)
    }

  public var sessionCounters: SessionCountersOuterClass.SessionCounters
    @JvmName("getSessionCounters")
    get() = builder.getSessionCounters()
    @JvmName("setSessionCounters")
    set(value) {
      builder.setSessionCounters(value)
    }

  public var origin: com.google.protobuf.ByteString
    @JvmName("getOrigin")
    get() = builder.getOrigin()
    @JvmName("setOrigin")
    set(value) {
      builder.setOrigin(value)
    }

  public var staticDeviceInfo: StaticDeviceInfoOuterClass.StaticDeviceInfo
    @JvmName("getStaticDeviceInfo")
    get() = builder.getStaticDeviceInfo()
    @JvmName("setStaticDeviceInfo")
    set(value) {
      builder.setStaticDeviceInfo(value)
    }
}
