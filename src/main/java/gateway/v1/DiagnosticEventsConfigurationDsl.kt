/*
 * Wraps a diagnostic-events configuration builder so callers can set its enabled and debug flags
 * and its batch and queue sizes through Unit-returning calls. build() then returns a message made
 * from whatever the builder holds at that moment.
 */
package gateway.v1

class DiagnosticEventsConfigurationDsl(
    val builder: NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder,
) {
    fun build(): NativeConfigurationOuterClass.DiagnosticEventsConfiguration = builder.build()

    fun setEnabled(enabled: Boolean) {
        builder.setEnabled(enabled)
    }

    fun setMaxBatchSize(size: Int) {
        builder.setMaxBatchSize(size)
    }

    fun setMaxQueueSize(size: Int) {
        builder.setMaxQueueSize(size)
    }

    fun setDebugEnabled(enabled: Boolean) {
        builder.setDebugEnabled(enabled)
    }

    companion object {
        fun create(builder: NativeConfigurationOuterClass.DiagnosticEventsConfiguration.Builder): DiagnosticEventsConfigurationDsl =
            DiagnosticEventsConfigurationDsl(builder)
    }
}
