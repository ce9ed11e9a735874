/*
 * Lets callers fill the device info part of an initialization request by assigning properties,
 * then builds the message. The companion's create wraps a given builder, each of the four string
 * setters writes through to it at once, and build produces the message from whatever has been set.
 * Reading a property is hidden at compile time and throws UnsupportedOperationException, so values
 * only flow into the builder and never back out through this wrapper.
 */
package gateway.v1

@kotlin.PublishedApi
internal class InitializationDeviceInfoDsl private constructor(
    val builder: InitializationRequestOuterClass.InitializationDeviceInfo.Builder
) {
    @kotlin.PublishedApi
    internal fun build(): InitializationRequestOuterClass.InitializationDeviceInfo = builder.build()

    var deviceModel: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setDeviceModel(value)
        }
    var osVersion: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setOsVersion(value)
        }
    var manufacturer: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setManufacturer(value)
        }
    var brand: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setBrand(value)
        }
    companion object {
        @kotlin.PublishedApi
        internal fun create(
            builder: InitializationRequestOuterClass.InitializationDeviceInfo.Builder
        ): gateway.v1.InitializationDeviceInfoDsl = InitializationDeviceInfoDsl(builder)
    }
}
