/*
 * Builds a TransactionEventRequest from a repeated list of TransactionData entries plus privacy,
 * dynamic and static device info sub-messages. The list grows only through the addAll extension on
 * the transactionData view, whose TransactionDataProxy type parameter ties the extension to this
 * field. The other fields are set by replacement. build() turns the builder's state into the
 * request that PayloadDsl.setTransactionEventRequest accepts.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class TransactionEventRequestDsl private constructor(
  private val builder: gateway.v1.TransactionEventRequestOuterClass.TransactionEventRequest.Builder,
) {
  companion object TransactionEventRequestDslFactory {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: gateway.v1.TransactionEventRequestOuterClass.TransactionEventRequest.Builder): TransactionEventRequestDsl =
      TransactionEventRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): gateway.v1.TransactionEventRequestOuterClass.TransactionEventRequest = builder.build()

  /**
   * An uninstantiable, behaviorless type to represent the field in
   * generics.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class TransactionDataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

  /**
   * Appends all given entries after any already present. Calling it twice with the same values
   * stores them twice, because a repeated field keeps duplicates. An empty iterable leaves the
   * list as it was.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.jvm.JvmName("addAllTransactionData")
  fun com.google.protobuf.kotlin.DslList<gateway.v1.TransactionEventRequestOuterClass.TransactionData, TransactionDataProxy>.addAll(values: kotlin.collections.Iterable<gateway.v1.TransactionEventRequestOuterClass.TransactionData>) {
    builder.addAllTransactionData(values)
  }

  /**
   * Each read wraps the builder's list as it stands at that moment, so entries added through
   * addAll show up on the next read.
   */
  val transactionData: com.google.protobuf.kotlin.DslList<gateway.v1.TransactionEventRequestOuterClass.TransactionData, TransactionDataProxy>
    @kotlin.jvm.JvmSynthetic
    get() = com.google.protobuf.kotlin.DslList(
      builder.getTransactionDataList()
    )

  /**
   * privacyInfo is typed as app.proto.dispatch.TransactionEntry, and the value is forwarded
   * without checks.
   */
  fun setPrivacyInfo(value: app.proto.dispatch.TransactionEntry) {
    builder.setPrivacyInfo(value)
  }

  fun setDynamicDeviceInfo(value: gateway.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
    builder.setDynamicDeviceInfo(value)
  }

  /**
   * Takes the message produced by StaticDeviceInfoDsl's build(). Passing a new one replaces the
   * previous device info entirely.
   */
  fun setStaticDeviceInfo(value: gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo) {
    builder.setStaticDeviceInfo(value)
  }
}
