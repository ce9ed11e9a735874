/*
 * Fills the error data of an operative event request by property assignment and then builds it.
 * create wraps a given builder, the two setters, one taking an ErrorPayload value and one a string
 * name, write straight into it, and build makes the message from its current state. Reading either
 * property is hidden at compile time and throws UnsupportedOperationException.
 */
package gateway.v1

import dispatch.ErrorPayload

@kotlin.PublishedApi
internal class OperativeEventErrorDsl private constructor(
    val builder: OperativeEventRequestOuterClass.OperativeEventErrorData.Builder
) {
    @kotlin.PublishedApi
    internal fun build(): OperativeEventRequestOuterClass.OperativeEventErrorData = builder.build()

    var errorPayload: ErrorPayload
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setErrorPayload(value)
        }
    var errorName: String
        @kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setErrorName(value)
        }
    companion object {
        @kotlin.PublishedApi
        internal fun create(
            builder: OperativeEventRequestOuterClass.OperativeEventErrorData.Builder
        ): gateway.v1.OperativeEventErrorDsl = OperativeEventErrorDsl(builder)
    }
}
