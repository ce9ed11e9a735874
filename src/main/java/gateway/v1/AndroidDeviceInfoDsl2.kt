/*
 * Wraps a mutable builder for the Android part of the dynamic device info message so callers can
 * fill it by plain property assignment and then produce the message. An instance can only be made
 * through the companion's create, which takes an existing builder. Each property setter forwards
 * its value straight to that builder, and build turns the builder's current state into the
 * message. The properties are write-only: reading one is hidden from callers at compile time and
 * throws UnsupportedOperationException if reached anyway. Fields never assigned keep whatever the
 * passed builder already held.
 */
package gateway.v1

/**
 * Marked PublishedApi so public inline functions can use this internal class; the private
 * constructor leaves create as the only way to get an instance.
 */
@kotlin.PublishedApi
internal class AndroidDeviceInfoDsl2 private constructor(
    val builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder
) {
    /**
     * Can be called more than once; each call yields a message from the builder's state at that
     * moment, so later assignments do not change a message already built.
     */
    @kotlin.PublishedApi
    internal fun build(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android = builder.build()

    var rooted: Boolean
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setRooted(value)
        }
    var totalMemory: Long
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setTotalMemory(value)
        }
    var freeMemory: Long
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setFreeMemory(value)
        }
    var emulator: Boolean
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setEmulator(value)
        }
    var batteryLevel: Double
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setBatteryLevel(value)
        }
    var debuggable: Boolean
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setDebuggable(value)
        }
    var cpuCount: Int
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setCpuCount(value)
        }
    var charging: Boolean
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setCharging(value)
        }
    var screenDensity: Double
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setScreenDensity(value)
        }
    var apiLevel: Int
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setApiLevel(value)
        }
    companion object {
        @kotlin.PublishedApi
        internal fun create(
            builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.Builder
        ): gateway.v1.AndroidDeviceInfoDsl2 = AndroidDeviceInfoDsl2(builder)
    }
}
