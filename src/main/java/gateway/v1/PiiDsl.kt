/*
 * Sets the two ByteString identifiers of the Pii message through write-only properties and builds
 * it. create wraps a given builder, each assignment goes straight into it, and build returns the
 * message; reading a property is hidden at compile time and throws UnsupportedOperationException.
 */
package gateway.v1

import com.google.protobuf.ByteString

@kotlin.PublishedApi
internal class PiiDsl private constructor(
    val builder: PiiOuterClass.Pii.Builder
) {
    @kotlin.PublishedApi
    internal fun build(): PiiOuterClass.Pii = builder.build()

    var identifier: ByteString
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setIdentifier(value)
        }
    var advertisingId: ByteString
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setAdvertisingId(value)
        }
    companion object {
        @kotlin.PublishedApi
        internal fun create(builder: PiiOuterClass.Pii.Builder): gateway.v1.PiiDsl = PiiDsl(builder)
    }
}
