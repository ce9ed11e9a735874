/*
 * Collects the shared data of a UniversalRequest into its builder: timestamps, consent, session
 * token, pii and payload bytes. Each setter forwards to the builder and replaces that field's
 * prior value. None of the fields can be read back, and build() returns the finished SharedData.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class SharedDataDsl private constructor(
  private val builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData.Builder,
) {
  companion object SharedDataDslFactory {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData.Builder): SharedDataDsl =
      SharedDataDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): gateway.v1.UniversalRequestOuterClass.UniversalRequest.SharedData = builder.build()

  /**
   * creationTime and sentTime are separate Timestamp fields, and setting one does not touch the
   * other.
   */
  fun setCreationTime(value: com.google.protobuf.Timestamp) {
    builder.setCreationTime(value)
  }

  fun setDeveloperConsent(value: gateway.v1.DeveloperConsentOuterClass.DeveloperConsent) {
    builder.setDeveloperConsent(value)
  }

  /**
   * The token type is declared in UniversalRequestOuterClass rather than under SharedData, but it
   * is stored as a field of SharedData.
   */
  fun setLimitedSessionToken(value: gateway.v1.UniversalRequestOuterClass.LimitedSessionToken) {
    builder.setLimitedSessionToken(value)
  }

  fun setPii(value: gateway.v1.PiiOuterClass.Pii) {
    builder.setPii(value)
  }

  fun setSentTime(value: com.google.protobuf.Timestamp) {
    builder.setSentTime(value)
  }

  fun setPayloadBytes(value: com.google.protobuf.ByteString) {
    builder.setPayloadBytes(value)
  }

  /**
   * timestamps is a message of its own, apart from the creationTime and sentTime fields above.
   */
  fun setTimestamps(value: gateway.v1.TimestampsOuterClass.Timestamps) {
    builder.setTimestamps(value)
  }
}
