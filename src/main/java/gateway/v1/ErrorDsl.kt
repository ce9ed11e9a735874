/*
 * Wraps an error builder; setMessage fills in its text and build() returns the message made from
 * it.
 */
package gateway.v1

class ErrorDsl(val builder: ErrorOuterClass.Error.Builder) {
    fun build(): ErrorOuterClass.Error = builder.build()

    fun setMessage(value: String) {
        builder.setMessage(value)
    }

    companion object {
        fun create(builder: ErrorOuterClass.Error.Builder): ErrorDsl = ErrorDsl(builder)
    }
}
