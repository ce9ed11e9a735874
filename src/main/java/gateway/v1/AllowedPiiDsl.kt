/*
 * Wraps the AllowedPii protobuf builder so its two permission flags can be read and set as Kotlin
 * Boolean properties, then built with _build.
 */
package gateway.v1

/**
 * Kotlin wrapper around the allowed PII builder.
 */
public class AllowedPiiDsl private constructor(
  private val builder: AllowedPiiOuterClass.AllowedPii.Builder
) {

  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: AllowedPiiOuterClass.AllowedPii.Builder): AllowedPiiDsl = AllowedPiiDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): AllowedPiiOuterClass.AllowedPii = builder.build()

  /**
   * An unset flag reads as false, the protobuf default for a boolean field, so the permission
   * stays off until it is set to true.
   */
  public var allowAdvertisingId: kotlin.Boolean
    @JvmName("getAllowAdvertisingId")
    get() = builder.getAllowAdvertisingId()
    @JvmName("setAllowAdvertisingId")
    set(value) {
      builder.setAllowAdvertisingId(value)
    }

  public var allowLocation: kotlin.Boolean
    @JvmName("getAllowLocation")
    get() = builder.getAllowLocation()
    @JvmName("setAllowLocation")
    set(value) {
      builder.setAllowLocation(value)
    }
}
