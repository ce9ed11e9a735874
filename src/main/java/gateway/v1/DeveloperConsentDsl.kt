package gateway.v1

/**
 * Kotlin DSL wrapper around [DeveloperConsentOuterClass.DeveloperConsent.Builder].
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class DeveloperConsentDsl private constructor(
    private val builder: DeveloperConsentOuterClass.DeveloperConsent.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(
            builder: DeveloperConsentOuterClass.DeveloperConsent.Builder
        ): DeveloperConsentDsl = DeveloperConsentDsl(builder)
    }

    @JvmSynthetic
    public fun build(): DeveloperConsentOuterClass.DeveloperConsent = builder.build()

    /**
     * Add values to the list "options".
    
     * @param `values` The values to add.
     * @see com.google.protobuf.kotlin.DslList
     */
    @JvmName("addAllOptions")
    public fun com.google.protobuf.kotlin.DslList<DeveloperConsentOuterClass.DeveloperConsentOption, OptionsProxy>.addAll(values: Iterable<DeveloperConsentOuterClass.DeveloperConsentOption>) {
      // Appends after any options already present; an empty iterable leaves the list unchanged.
      builder.addAllOptions(values)
    }

    /**
     * The list of options.
     */
    public val options: com.google.protobuf.kotlin.DslList<DeveloperConsentOuterClass.DeveloperConsentOption, DeveloperConsentDsl.OptionsProxy>
        /**
         * Each read makes a new DslList wrapper around the builder's current list; the
         * OptionsProxy type argument is what lets addAll above apply to this field only.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
            builder.getOptionsList()
        )

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class OptionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
}
