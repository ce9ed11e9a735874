/*
 * Builds a privacy update request from consent bytes and an integer version, both passed unchanged
 * to the wrapped builder; build() returns the resulting message.
 */
package gateway.v1

import com.google.protobuf.ByteString

class PrivacyUpdateRequestDsl(
    val builder: PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.Builder,
) {
    fun build(): PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest = builder.build()

    fun setConsentData(value: ByteString) {
        builder.setConsentData(value)
    }

    fun setVersion(version: Int) {
        builder.setVersion(version)
    }

    companion object {
        fun create(builder: PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.Builder): PrivacyUpdateRequestDsl =
            PrivacyUpdateRequestDsl(builder)
    }
}
