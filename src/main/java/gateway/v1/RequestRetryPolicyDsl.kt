/*
 * Lets Kotlin code fill a caller-supplied RequestRetryPolicy builder by assigning its six fields.
 * Each setter forwards the value unchanged to the builder, and each getter throws
 * UninitializedPropertyAccessException. The policy can therefore only be inspected on the message
 * returned by build().
 */
package gateway.v1

/**
 * Kotlin DSL wrapper around [NativeConfigurationOuterClass.RequestRetryPolicy.Builder];
 * its properties are write-only.
 */
public class RequestRetryPolicyDsl private constructor(
    private val builder: NativeConfigurationOuterClass.RequestRetryPolicy.Builder,
) {
    public companion object {
        /**
         * The builder is held by reference, so assignments made through the wrapper are also
         * visible through the caller's builder.
         */
        @JvmSynthetic
        public fun create(builder: NativeConfigurationOuterClass.RequestRetryPolicy.Builder): RequestRetryPolicyDsl =
            RequestRetryPolicyDsl(builder)
    }

    @JvmSynthetic
    public fun build(): NativeConfigurationOuterClass.RequestRetryPolicy = builder.build()

    /**
     * maxRetries is stored without a range check. Zero or a negative count reaches the builder
     * exactly as assigned.
     */
    public var maxRetries: Int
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
            builder.setMaxRetries(value)
        }

    /**
     * The property is a Float, so a literal must carry the f suffix. For example,
     * backoffMultiplier = 1.5f stores 1.5, while a plain 1.5 is a Double and does not compile
     * here.
     */
    public var backoffMultiplier: Float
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
            builder.setBackoffMultiplier(value)
        }

    /**
     * initialDelay and maxDelay are independent Ints. Nothing here checks one against the other.
     */
    public var initialDelay: Int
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
            builder.setInitialDelay(value)
        }

    public var maxDelay: Int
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
            builder.setMaxDelay(value)
        }

    /**
     * Jitter is also a Float, passed through without clamping to any range.
     */
    public var jitter: Float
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
            builder.setJitter(value)
        }

    /**
     * Assigning false still calls setRetryOnTimeout(false), so the builder records the explicit
     * value.
     */
    public var retryOnTimeout: Boolean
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
            builder.setRetryOnTimeout(value)
        }
}
