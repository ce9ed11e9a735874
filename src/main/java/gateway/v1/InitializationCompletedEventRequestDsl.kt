/*
 * Assembles the request sent when initialization completes by storing a dynamic and a static
 * device-info message in the wrapped builder; build() then returns the finished request.
 */
package gateway.v1

class InitializationCompletedEventRequestDsl(
    val builder: InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.Builder,
) {
    fun build(): InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest = builder.build()

    fun setDynamicDeviceInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
        builder.setDynamicDeviceInfo(value)
    }

    fun setStaticDeviceInfo(value: StaticDeviceInfoOuterClass.StaticDeviceInfo) {
        builder.setStaticDeviceInfo(value)
    }

    /**
     * Returns a wrapper around the same builder instance, not a copy.
     */
    companion object {
        fun create(builder: InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.Builder): InitializationCompletedEventRequestDsl =
            InitializationCompletedEventRequestDsl(builder)
    }
}
