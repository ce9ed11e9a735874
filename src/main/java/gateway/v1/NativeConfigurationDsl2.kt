/*
 * Collects the parts of the native configuration message by passing each setter to the wrapped
 * builder. Four of the setters take a RequestPolicy, and each one calls a different builder
 * setter. build() then returns the combined message.
 */
package gateway.v1

class NativeConfigurationDsl2(val builder: NativeConfigurationOuterClass.NativeConfiguration.Builder) {
    fun build(): NativeConfigurationOuterClass.NativeConfiguration = builder.build()

    fun setAdOperations(value: NativeConfigurationOuterClass.AdOperationsConfiguration) {
        builder.setAdOperations(value)
    }

    fun setRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
        builder.setRequestPolicy(value)
    }

    /**
     * Expects a finished message, such as the result of DiagnosticEventsConfigurationDsl.build(),
     * because this setter takes the message and not its builder.
     */
    fun setDiagnosticEvents(value: NativeConfigurationOuterClass.DiagnosticEventsConfiguration) {
        builder.setDiagnosticEvents(value)
    }

    fun setFallbackRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
        builder.setFallbackRequestPolicy(value)
    }

    fun setWebRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
        builder.setWebRequestPolicy(value)
    }

    fun setMediationRequestPolicy(value: NativeConfigurationOuterClass.RequestPolicy) {
        builder.setMediationRequestPolicy(value)
    }

    companion object {
        fun create(builder: NativeConfigurationOuterClass.NativeConfiguration.Builder): NativeConfigurationDsl2 =
            NativeConfigurationDsl2(builder)
    }
}
