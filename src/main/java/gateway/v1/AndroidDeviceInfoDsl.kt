/*
 * Lets Kotlin code fill a caller-supplied builder for the Android variant of StaticDeviceInfo
 * through plain property assignments. Each setter writes its value unchanged into the same builder
 * the caller passed to create. Each getter throws UninitializedPropertyAccessException, so the
 * collected values are only reachable through build(). Assignments may come in any order. A
 * repeated assignment to the same property overwrites the earlier one, so the last write wins.
 */
package gateway.v1

/**
 * Kotlin DSL wrapper around [StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder];
 * its properties are write-only.
 */
public class AndroidDeviceInfoDsl private constructor(
    private val builder: StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(builder: StaticDeviceInfoOuterClass.StaticDeviceInfo.Android.Builder): AndroidDeviceInfoDsl =
            AndroidDeviceInfoDsl(builder)
    }

    /**
     * Builds from whatever the builder holds at the moment of the call. Properties that were never
     * assigned keep the builder's existing values.
     */
    @JvmSynthetic
    public fun build(): StaticDeviceInfoOuterClass.StaticDeviceInfo.Android = builder.build()

    public var manufacturer: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      /**
       * The parameter is a non-null Kotlin String, so null cannot be assigned from Kotlin. Any
       * other string, including an empty one, is passed through without checks.
       */
      @JvmSynthetic
      set(value) {
        builder.setManufacturer(value)
      }

    public var model: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setModel(value)
      }

    /**
     * Reading apiLevel throws like every other getter here. Code that needs the value later must
     * keep its own copy before assigning it.
     */
    public var apiLevel: Int
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      /**
       * The Int goes to setApiLevel unchanged. No range check happens here, so 0 or a negative
       * number is stored as given.
       */
      @JvmSynthetic
      set(value) {
        builder.setApiLevel(value)
      }

    public var osVersion: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setOsVersion(value)
      }

    public var brand: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setBrand(value)
      }

    public var hardware: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setHardware(value)
      }

    public var device: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setDevice(value)
      }

    public var product: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setProduct(value)
      }

    public var serial: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setSerial(value)
      }

    public var bootloader: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setBootloader(value)
      }

    public var fingerprint: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setFingerprint(value)
      }

    public var kernelVersion: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setKernelVersion(value)
      }

    /**
     * The locale string is stored verbatim. No parsing or normalisation happens, so differently
     * cased forms stay distinct values.
     */
    public var locale: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setLocale(value)
      }

    /**
     * The timezone string is likewise stored without validation or conversion.
     */
    public var timezone: String
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setTimezone(value)
      }

    /**
     * Width and height are separate Int properties with no link between them. For example,
     * screenWidth = 1080 and screenHeight = 2400 produce those two numbers in the message exactly.
     */
    public var screenWidth: Int
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        // The value is not clamped, so negative or zero sizes reach the builder as given.
        builder.setScreenWidth(value)
      }

    public var screenHeight: Int
      @JvmSynthetic
      @Suppress(
        "DEPRECATION",
        "UNUSED_PARAMETER",
        "NOTHING_TO_INLINE",
      )
      get() = throw UninitializedPropertyAccessException(
        "getter is not implemented",
      )
      @JvmSynthetic
      set(value) {
        builder.setScreenHeight(value)
      }
  }
