/*
 * Wraps the protobuf BannerSize builder so width and height can be assigned as Kotlin Int
 * properties. _build then turns them into the BannerSize that AdRequestDsl's bannerSize property
 * accepts.
 */
package gateway.v1

/**
 * Kotlin wrapper around the banner size builder.
 */
public class BannerSizeDsl private constructor(
  private val builder: AdRequestOuterClass.BannerSize.Builder
) {

  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: AdRequestOuterClass.BannerSize.Builder): BannerSizeDsl = BannerSizeDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): AdRequestOuterClass.BannerSize = builder.build()

  /**
   * No bounds are checked here, so zero or negative sizes pass through to the built message.
   */
  public var width: kotlin.Int
    @JvmName("getWidth")
    get() = builder.getWidth()
    @JvmName("setWidth")
    set(value) {
      builder.setWidth(value)
    }

  public var height: kotlin.Int
    @JvmName("getHeight")
    get() = builder.getHeight()
    @JvmName("setHeight")
    set(value) {
      builder.setHeight(value)
    }
}
