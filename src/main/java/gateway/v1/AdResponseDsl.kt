/*
 * Lets Kotlin code fill a caller-supplied AdResponse builder with property assignments and then
 * produce the message with build(). Each setter forwards straight to the matching builder setter,
 * and each getter throws UninitializedPropertyAccessException. Values therefore go one way: in
 * through assignment, out only through build(). The wrapper keeps the caller's own builder
 * reference rather than a copy, so anyone else holding that builder sees the assignments.
 */
package gateway.v1

/**
 * Kotlin DSL wrapper around [AdResponseOuterClass.AdResponse.Builder]; its properties are write-only.
 */
public class AdResponseDsl private constructor(
    private val builder: AdResponseOuterClass.AdResponse.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(builder: AdResponseOuterClass.AdResponse.Builder): AdResponseDsl =
            AdResponseDsl(builder)
    }

    /**
     * Produces an immutable message from the builder's current state. The builder stays usable, so
     * calling build() again after more assignments returns a message that includes them.
     */
    @JvmSynthetic
    public fun build(): AdResponseOuterClass.AdResponse = builder.build()

    public var content: com.google.protobuf.ByteString
        /**
         * Reading content always throws. The assigned bytes can only be observed on the message
         * returned by build().
         */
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
            builder.setContent(value)
        }

    public var metadata: com.google.protobuf.ByteString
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
            builder.setMetadata(value)
        }

    public var statusCode: Int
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
            builder.setStatusCode(value)
        }

    public var signature: com.google.protobuf.ByteString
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
            builder.setSignature(value)
        }

    public var error: ErrorOuterClass.Error
        @JvmSynthetic
        @Suppress(
            "DEPRECATION",
            "UNUSED_PARAMETER",
            "NOTHING_TO_INLINE",
        )
        get() = throw UninitializedPropertyAccessException(
            "getter is not implemented",
        )
        /**
         * Assigning error replaces the nested Error message on the builder as a whole, not field
         * by field. If it is assigned twice, only the second value is kept.
         */
        @JvmSynthetic
        set(value) {
            builder.setError(value)
        }

    public var flags: Int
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
            builder.setFlags(value)
        }

    public var extras: com.google.protobuf.ByteString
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
            builder.setExtras(value)
        }

    public var webviewConfig: WebviewConfiguration.WebViewConfiguration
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
            builder.setWebviewConfig(value)
        }
}
