/*
 * Wraps the AdPlayerConfigRequest protobuf builder so its fields can be set as Kotlin properties.
 * _create wraps a builder, and _build produces the message from the values assigned so far.
 */
package gateway.v1

/**
 * Kotlin wrapper around the ad player config request builder.
 */
public class AdPlayerConfigRequestDsl private constructor(
  private val builder: AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.Builder
) {

  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.Builder): AdPlayerConfigRequestDsl = AdPlayerConfigRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest = builder.build()

  /**
   * Reading this before it is set gives the protobuf default for a bytes field rather than null.
   */
  public var ad: com.google.protobuf.ByteString
    @JvmName("getAd")
    get() = builder.getAd()
    @JvmName("setAd")
    set(value) {
      builder.setAd(value)
    }

  public var config: com.google.protobuf.ByteString
    @JvmName("getConfig")
    get() = builder.getConfig()
    @JvmName("setConfig")
    set(value) {
      builder.setConfig(value)
    }

  /**
   * JvmName fixes the JVM accessor names so Java callers see the same getter and setter names as
   * the builder's own methods.
   */
  public var playerVersion: kotlin.String
    @JvmName("getPlayerVersion")
    get() = builder.getPlayerVersion()
    @JvmName("setPlayerVersion")
    set(value) {
      builder.setPlayerVersion(value)
    }
}
