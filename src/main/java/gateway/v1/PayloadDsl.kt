/*
 * Wraps a UniversalRequest.Payload builder with one entry point per request kind: diagnostic
 * events, ad data refresh, ad player config, ad request, initialization and its completion event,
 * operative events, privacy updates and transactions. Each call forwards the sub-message to the
 * builder, and build() returns the Payload that UniversalRequestDsl.payload takes. Only
 * diagnosticEventRequest can be read back, as a property.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class PayloadDsl private constructor(
  private val builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload.Builder,
) {
  companion object PayloadDslFactory {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload.Builder): PayloadDsl =
      PayloadDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.Payload = builder.build()

  /**
   * Reading returns the builder's current diagnostic request, so a block can inspect or copy it
   * before assigning a changed one.
   */
  var diagnosticEventRequest: gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest
    @JvmName("getDiagnosticEventRequest")
    get() = builder.getDiagnosticEventRequest()
    @JvmName("setDiagnosticEventRequest")
    set(value) {
      builder.setDiagnosticEventRequest(value)
    }

  /**
   * Like the setters after it, this passes the message straight to the builder. The DSL itself
   * does not stop several request kinds from being set on one payload.
   */
  fun setAdDataRefreshRequest(value: gateway.v1.AdDataRefreshRequestOuterClass.AdDataRefreshRequest) {
    builder.setAdDataRefreshRequest(value)
  }

  fun setAdPlayerConfigRequest(value: gateway.v1.AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest) {
    builder.setAdPlayerConfigRequest(value)
  }

  fun setAdRequest(value: gateway.v1.AdRequestOuterClass.AdRequest) {
    builder.setAdRequest(value)
  }

  fun setInitializationCompletedEventRequest(value: gateway.v1.InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest) {
    builder.setInitializationCompletedEventRequest(value)
  }

  fun setInitializationRequest(value: gateway.v1.InitializationRequestOuterClass.InitializationRequest) {
    builder.setInitializationRequest(value)
  }

  /**
   * setOperativeEvent takes an OperativeEventRequest, although its name drops the Request suffix
   * that the other setters keep.
   */
  fun setOperativeEvent(value: gateway.v1.OperativeEventRequestOuterClass.OperativeEventRequest) {
    builder.setOperativeEvent(value)
  }

  fun setPrivacyUpdateRequest(value: gateway.v1.PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest) {
    builder.setPrivacyUpdateRequest(value)
  }

  /**
   * Accepts the message built by TransactionEventRequestDsl, which links the transaction chain of
   * DSLs into a payload.
   */
  fun setTransactionEventRequest(value: gateway.v1.TransactionEventRequestOuterClass.TransactionEventRequest) {
    builder.setTransactionEventRequest(value)
  }
}
