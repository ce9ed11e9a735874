/*
 * Collects the fields of a limited session token for a universal request through property
 * assignment and builds the message from them. create wraps an existing builder, every setter
 * forwards its value to that builder immediately, and build returns a message from the builder's
 * current contents. All properties except mediationProvider are write-only: their getters are
 * hidden at compile time and throw UnsupportedOperationException. Only mediationProvider reads
 * back from the builder, so code filling the token can check the provider already set, including
 * one the passed builder carried before it was wrapped.
 */
package gateway.v1

import app.proto.dispatch.MediationProvider
import app.proto.dispatch.PlatformInfo

@kotlin.PublishedApi
internal class LimitedSessionTokenDsl private constructor(
    val builder: UniversalRequestOuterClass.LimitedSessionToken.Builder
) {
    /**
     * Each call builds from the current builder state; assignments made afterwards affect only
     * messages built later.
     */
    @kotlin.PublishedApi
    internal fun build(): UniversalRequestOuterClass.LimitedSessionToken = builder.build()

    var token: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setToken(value)
        }
    /**
     * Holds a PlatformInfo value rather than a string; it is handed to the builder as given.
     */
    var limitedSession: PlatformInfo
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setLimitedSession(value)
        }
    var counter: Int
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setCounter(value)
        }
    var nonce: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setNonce(value)
        }
    var sessionToken: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setSessionToken(value)
        }
    var appId: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setAppId(value)
        }
    var userId: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setUserId(value)
        }
    var sessionName: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setSessionName(value)
        }
    var requestId: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setRequestId(value)
        }
    var version: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setVersion(value)
        }
    /**
     * The one readable property here: its getter asks the builder, so it returns the last value
     * set through this wrapper or, if none was set, whatever the builder held when create received
     * it.
     */
    var mediationProvider: MediationProvider
        get() = builder.getMediationProvider()
        set(value) {
            builder.setMediationProvider(value)
        }

    companion object {
        @kotlin.PublishedApi
        internal fun create(
            builder: UniversalRequestOuterClass.LimitedSessionToken.Builder
        ): gateway.v1.LimitedSessionTokenDsl = LimitedSessionTokenDsl(builder)
    }
}
