/*
 * Lets Kotlin code assemble a protobuf ClientInfo by assigning properties. The wrapper holds only
 * the builder, so every getter and setter goes straight to it, and _build turns the current field
 * values into the immutable message. Setting properties after _build affects only messages built
 * later.
 */
package gateway.v1

import app.proto.dispatch.MediationProvider
import app.proto.dispatch.PlatformInfo

/**
 * Kotlin wrapper around the client info builder.
 */
public class ClientInfoDsl private constructor(
  private val builder: ClientInfoOuterClass.ClientInfo.Builder
) {

  public companion object {
    /**
     * The private constructor makes this the only way to get a wrapper around a ClientInfo
     * builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: ClientInfoOuterClass.ClientInfo.Builder): ClientInfoDsl = ClientInfoDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): ClientInfoOuterClass.ClientInfo = builder.build()

  public var sdkVersion: kotlin.String
    @JvmName("getSdkVersion")
    get() = builder.getSdkVersion()
    @JvmName("setSdkVersion")
    set(value) {
      builder.setSdkVersion(value)
    }

  public var apiVersion: kotlin.String
    @JvmName("getApiVersion")
    get() = builder.getApiVersion()
    @JvmName("setApiVersion")
    set(value) {
      builder.setApiVersion(value)
    }

  public var appId: kotlin.String
    @JvmName("getAppId")
    get() = builder.getAppId()
    @JvmName("setAppId")
    set(value) {
      builder.setAppId(value)
    }

  public var bundleId: kotlin.String
    @JvmName("getBundleId")
    get() = builder.getBundleId()
    @JvmName("setBundleId")
    set(value) {
      builder.setBundleId(value)
    }

  /**
   * The mediation provider and platform info types come from the dispatch package imported above
   * and are stored on the builder unchanged.
   */
  public var mediationProvider: MediationProvider
    @JvmName("getMediationProvider")
    get() = builder.getMediationProvider()
    @JvmName("setMediationProvider")
    set(value) {
      builder.setMediationProvider(value)
    }

  public var platformInfo: PlatformInfo
    @JvmName("getPlatformInfo")
    get() = builder.getPlatformInfo()
    @JvmName("setPlatformInfo")
    set(value) {
      builder.setPlatformInfo(value)
    }

  /**
   * Passed through as an Int with no conversion or range check in this wrapper.
   */
  public var timezoneOffset: kotlin.Int
    @JvmName("getTimezoneOffset")
    get() = builder.getTimezoneOffset()
    @JvmName("setTimezoneOffset")
    set(value) {
      builder.setTimezoneOffset(value)
    }

  public var debugMode: kotlin.Boolean
    @JvmName("getDebugMode")
    get() = builder.getDebugMode()
    @JvmName("setDebugMode")
    set(value) {
      builder.setDebugMode(value)
    }
}
