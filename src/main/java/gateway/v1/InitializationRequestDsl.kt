/*
 * Fills an initialization request through a wrapped builder: identity strings, device and client
 * info messages, the test-mode flag, and raw ByteString fields such as salt, payload, token and
 * signature. Values are stored as given, with no encoding or checking here, and build() takes a
 * snapshot of the builder at the time it is called.
 */
package gateway.v1

import com.google.protobuf.ByteString

class InitializationRequestDsl(
    val builder: InitializationRequestOuterClass.InitializationRequest.Builder,
) {
    fun setSdkVersion(value: String) {
        builder.setSdkVersion(value)
    }

    fun build(): InitializationRequestOuterClass.InitializationRequest = builder.build()

    fun setAppKey(value: String) {
        builder.setAppKey(value)
    }

    /**
     * ByteString is immutable, so the stored bytes cannot be changed by the caller after this
     * call.
     */
    fun setSalt(value: ByteString) {
        builder.setSalt(value)
    }

    fun setPayload(value: ByteString) {
        builder.setPayload(value)
    }

    fun setDeviceInfo(value: InitializationRequestOuterClass.InitializationDeviceInfo) {
        builder.setDeviceInfo(value)
    }

    fun setClientInfo(value: ClientInfoOuterClass.ClientInfo) {
        builder.setClientInfo(value)
    }

    fun setPlatform(value: String) {
        builder.setPlatform(value)
    }

    fun setTestMode(testMode: Boolean) {
        builder.setTestMode(testMode)
    }

    fun setToken(value: ByteString) {
        builder.setToken(value)
    }

    fun setSignature(value: ByteString) {
        builder.setSignature(value)
    }

    companion object {
        fun create(builder: InitializationRequestOuterClass.InitializationRequest.Builder): InitializationRequestDsl =
            InitializationRequestDsl(builder)
    }
}
