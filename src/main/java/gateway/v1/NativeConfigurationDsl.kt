/*
 * Exposes the AdOperationsConfiguration protobuf builder as Kotlin Int properties for retry and
 * timeout settings. These are assembled by assignment and finished with _build.
 */
package gateway.v1

/**
 * Kotlin wrapper around the ad operations configuration builder.
 */
public class NativeConfigurationDsl private constructor(
  private val builder: NativeConfigurationOuterClass.AdOperationsConfiguration.Builder
) {

  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: NativeConfigurationOuterClass.AdOperationsConfiguration.Builder): NativeConfigurationDsl = NativeConfigurationDsl(builder)
  }

  /**
   * Returns the message built from the builder's current values.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): NativeConfigurationOuterClass.AdOperationsConfiguration = builder.build()

  /**
   * Values go to the builder unchecked, so a zero or negative count, delay or timeout ends up in
   * the built configuration exactly as set.
   */
  public var maxRetries: kotlin.Int
    @JvmName("getMaxRetries")
    get() = builder.getMaxRetries()
    @JvmName("setMaxRetries")
    set(value) {
      builder.setMaxRetries(value)
    }

  public var retryDelay: kotlin.Int
    @JvmName("getRetryDelay")
    get() = builder.getRetryDelay()
    @JvmName("setRetryDelay")
    set(value) {
      builder.setRetryDelay(value)
    }

  public var timeout: kotlin.Int
    @JvmName("getTimeout")
    get() = builder.getTimeout()
    @JvmName("setTimeout")
    set(value) {
      builder.setTimeout(value)
    }
}
