package gateway.v1

/**
 * Kotlin DSL wrapper around [DiagnosticEventRequestOuterClass.DiagnosticEventRequest.Builder].
 */
@OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public class DiagnosticEventRequestDsl private constructor(
    private val builder: DiagnosticEventRequestOuterClass.DiagnosticEventRequest.Builder,
) {
    public companion object {
        @JvmSynthetic
        public fun create(
            builder: DiagnosticEventRequestOuterClass.DiagnosticEventRequest.Builder
        ): DiagnosticEventRequestDsl = DiagnosticEventRequestDsl(builder)
    }

    @JvmSynthetic
    public fun build(): DiagnosticEventRequestOuterClass.DiagnosticEventRequest =
        builder.build()

    /**
     * Add values to the list "batch".
    
     * @param `values` The batch to add.
     * @see com.google.protobuf.kotlin.DslList
     */
    @JvmName("addAllBatch")
    public fun com.google.protobuf.kotlin.DslList<DiagnosticEventRequestOuterClass.DiagnosticEvent, BatchProxy>.addAll(values: Iterable<DiagnosticEventRequestOuterClass.DiagnosticEvent>) {
        // Appends to the end of batch, keeping events already there; an empty iterable is a no-op.
        builder.addAllBatch(values)
    }

    /**
     * Remove all values from list "batch".
    
     * @see com.google.protobuf.kotlin.DslList
     */
    @JvmName("clearBatch")
    public fun com.google.protobuf.kotlin.DslList<DiagnosticEventRequestOuterClass.DiagnosticEvent, BatchProxy>.clear() {
        // Order matters: clear after addAll drops what was just added, so clear first when
        // replacing the batch.
        builder.clearBatch()
    }

    /**
     * The "batch" list.
     */
    public val batch: com.google.protobuf.kotlin.DslList<DiagnosticEventRequestOuterClass.DiagnosticEvent, BatchProxy>
        /**
         * A fresh DslList wrapper is created on each read; BatchProxy ties addAll and clear above
         * to this field.
         */
        @JvmSynthetic get() = com.google.protobuf.kotlin.DslList(
            builder.getBatchList()
        )

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class BatchProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
}
