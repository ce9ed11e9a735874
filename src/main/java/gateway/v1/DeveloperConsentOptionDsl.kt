/*
 * Lets Kotlin code fill a caller-supplied DeveloperConsentOption builder, whose value, type and
 * category fields are set by assignment. Unlike the other properties, type can be read back,
 * because its getter queries the builder instead of throwing.
 */
package gateway.v1

import dispatch.ConsentType
import dispatch.ConsentCategory

/**
 * Kotlin DSL wrapper around [DeveloperConsentOuterClass.DeveloperConsentOption.Builder];
 * only [type] can be read back.
 */
public class DeveloperConsentOptionDsl private constructor(
    private val builder: DeveloperConsentOuterClass.DeveloperConsentOption.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(builder: DeveloperConsentOuterClass.DeveloperConsentOption.Builder): DeveloperConsentOptionDsl =
            DeveloperConsentOptionDsl(builder)
    }

    @JvmSynthetic
    public fun build(): DeveloperConsentOuterClass.DeveloperConsentOption = builder.build()

    public var value: String
        @JvmSynthetic
        @Suppress("DEPRECATION", "UNUSED_PARAMETER", "NOTHING_TO_INLINE")
        get() = throw UninitializedPropertyAccessException("getter is not implemented")
        @JvmSynthetic
        set(value) {
            builder.setValue(value)
        }

    public var type: ConsentType
        /**
         * Reads from the builder, so it returns the most recent assignment. If type was never
         * assigned, it returns whatever the builder held when create was called.
         */
        @JvmSynthetic
        get() = builder.getType()
        @JvmSynthetic
        set(value) {
            builder.setType(value)
        }

    public var category: ConsentCategory
        @JvmSynthetic
        @Suppress("DEPRECATION", "UNUSED_PARAMETER", "NOTHING_TO_INLINE")
        get() = throw UninitializedPropertyAccessException("getter is not implemented")
        @JvmSynthetic
        set(value) {
            builder.setCategory(value)
        }
}
