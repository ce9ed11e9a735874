/*
 * Wraps the UniversalRequest builder so that a request can be assembled from a payload and shared
 * data and then frozen by build().
 */
package gateway.v1

object UniversalRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class UniversalRequestDsl private constructor(
    private val builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Builder,
  ) {
    companion object UniversalRequestDslFactory {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun create(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Builder): UniversalRequestDsl =
        UniversalRequestDsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun build(): gateway.v1.UniversalRequestOuterClass.UniversalRequest = builder.build()

    /**
     * payload can be read as well as written. A block can fetch the current Payload, derive a
     * modified copy and assign it back, and assignment replaces the whole message.
     */
    var payload: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload
      @JvmName("getPayload")
      get() = builder.getPayload()
      @JvmName("setPayload")
      set(value) {
        builder.setPayload(value)
      }

    /**
     * sharedData has only a setter here, so it cannot be read back through this DSL.
     */
    fun setSharedData(value: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData) {
      builder.setSharedData(value)
    }
  }
}
