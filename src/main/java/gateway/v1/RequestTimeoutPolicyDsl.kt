/*
 * Lets Kotlin code fill a caller-supplied RequestTimeoutPolicy builder by assigning four Int
 * timeouts. Each setter forwards its value unchanged, and each getter throws. The configured
 * values are read only from the message returned by build().
 */
package gateway.v1

/**
 * Kotlin DSL wrapper around [NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder];
 * its properties are write-only.
 */
public class RequestTimeoutPolicyDsl private constructor(
    private val builder: NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(builder: NativeConfigurationOuterClass.RequestTimeoutPolicy.Builder): RequestTimeoutPolicyDsl =
            RequestTimeoutPolicyDsl(builder)
    }

    @JvmSynthetic
    public fun build(): NativeConfigurationOuterClass.RequestTimeoutPolicy = builder.build()

    /**
     * The Int is passed to setConnectTimeout as given. No unit conversion or positivity check
     * happens here.
     */
    public var connectTimeout: Int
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
            builder.setConnectTimeout(value)
        }

    public var readTimeout: Int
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
            builder.setReadTimeout(value)
        }

    public var writeTimeout: Int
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
            builder.setWriteTimeout(value)
        }

    /**
     * Every timeout is set on its own. No relation among the four values is enforced here, so any
     * combination reaches the builder.
     */
    public var totalTimeout: Int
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
            builder.setTotalTimeout(value)
        }
}
