/*
 * Wraps a UniversalResponse builder with a single write path, its error message, used as create,
 * then setError, then build.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class UniversalResponseDsl private constructor(
  private val builder: gateway.v1.UniversalResponseOuterClass.UniversalResponse.Builder,
) {
  companion object UniversalResponseDslFactory {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: gateway.v1.UniversalResponseOuterClass.UniversalResponse.Builder): UniversalResponseDsl =
      UniversalResponseDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): gateway.v1.UniversalResponseOuterClass.UniversalResponse = builder.build()

  /**
   * Sets the error sub-message on the builder and replaces any earlier one. No other part of the
   * response can be set through this DSL.
   */
  fun setError(value: gateway.v1.ErrorOuterClass.Error) {
    builder.setError(value)
  }
}
