/*
 * Holds a device-info wrapper inside a singleton object. The nested class passes each setter
 * straight to its builder, and build() takes a snapshot of the builder's current contents, so
 * later setter calls only affect messages built afterwards.
 */
package gateway.v1

import app.proto.dispatch.MessageValue

object DynamicDeviceInfoDslHolder {
    /**
     * The builder is public, so code holding it can change fields without these setters, and those
     * changes appear in the next build().
     */
    class DynamicDeviceInfoDsl(val builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder) {
        fun setOsVersion(value: String) {
            builder.setOsVersion(value)
        }

        fun build(): DynamicDeviceInfoOuterClass.DynamicDeviceInfo = builder.build()

        /**
         * Takes an Android message that is already built; protobuf messages are immutable, so
         * later changes to the builder it came from do not affect what is stored here.
         */
        fun setAndroid(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) {
            builder.setAndroid(value)
        }

        fun setRooted(rooted: Boolean) {
            builder.setRooted(rooted)
        }

        fun setBatteryLevel(level: Double) {
            builder.setBatteryLevel(level)
        }

        fun setHardware(value: MessageValue) {
            builder.setHardware(value)
        }

        fun setScreenWidth(width: Int) {
            builder.setScreenWidth(width)
        }

        fun setTotalMemory(memory: Long) {
            builder.setTotalMemory(memory)
        }

        fun setFreeMemory(memory: Long) {
            builder.setFreeMemory(memory)
        }

        fun setEmulator(emulator: Boolean) {
            builder.setEmulator(emulator)
        }

        fun setDebuggable(debuggable: Boolean) {
            builder.setDebuggable(debuggable)
        }

        fun setLocale(value: String) {
            builder.setLocale(value)
        }

        fun setTimezone(value: String) {
            builder.setTimezone(value)
        }

        fun setCarrier(value: String) {
            builder.setCarrier(value)
        }

        fun setUptime(uptime: Long) {
            builder.setUptime(uptime)
        }

        fun setCharging(charging: Boolean) {
            builder.setCharging(charging)
        }

        /**
         * Same as calling the constructor: it keeps the given builder instance rather than copying
         * it.
         */
        companion object {
            fun create(builder: DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Builder): DynamicDeviceInfoDsl =
                DynamicDeviceInfoDsl(builder)
        }
    }
}
