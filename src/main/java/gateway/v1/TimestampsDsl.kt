/*
 * Lets Kotlin code fill a caller-supplied Timestamps builder by assigning createdAt and seconds.
 * Both are forwarded unchanged, and reading either one throws.
 */
package gateway.v1

/**
 * Kotlin DSL wrapper around [TimestampsOuterClass.Timestamps.Builder]; its properties are write-only.
 */
public class TimestampsDsl private constructor(
    private val builder: TimestampsOuterClass.Timestamps.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(builder: TimestampsOuterClass.Timestamps.Builder): TimestampsDsl =
            TimestampsDsl(builder)
    }

    @JvmSynthetic
    public fun build(): TimestampsOuterClass.Timestamps = builder.build()

    public var createdAt: com.google.protobuf.Timestamp
        @JvmSynthetic
        @Suppress(
            "DEPRECATION",
            "UNUSED",
            "NOTHING_TO_INLINE",
        )
        get() = throw UninitializedPropertyAccessException(
            "getter not provided",
        )
        /**
         * Assigning createdAt replaces the nested protobuf Timestamp as a whole.
         */
        @JvmSynthetic
        set(value) {
            builder.setCreatedAt(value)
        }

    public var seconds: kotlin.Long
        @JvmSynthetic
        @Suppress(
            "DEPRECATION",
            "UNUSED",
            "NOTHING_TO_INLINE",
        )
        get() = throw UninitializedPropertyAccessException("getter not provided")
        /**
         * seconds is a Long, so values beyond the Int range, such as 5000000000, are stored
         * without truncation.
         */
        @JvmSynthetic
        set(value) {
            builder.setSeconds(value)
        }
}
