/*
 * Fills a TransactionData builder with the fields of one purchase: identifiers, sku, receipt,
 * currency, amount, purchase time and raw bytes. Values go straight into the builder without
 * validation. build() yields the message that TransactionEventRequestDsl's transactionData list
 * holds.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class TransactionDataDsl private constructor(
  private val builder: gateway.v1.TransactionEventRequestOuterClass.TransactionData.Builder,
) {
  companion object TransactionDataDslFactory {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: gateway.v1.TransactionEventRequestOuterClass.TransactionData.Builder): TransactionDataDsl =
      TransactionDataDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): gateway.v1.TransactionEventRequestOuterClass.TransactionData = builder.build()

  fun setRawData(value: com.google.protobuf.ByteString) {
    builder.setRawData(value)
  }

  /**
   * currency and amount are set independently. Nothing here ties one to the other or checks the
   * currency string.
   */
  fun setCurrency(value: kotlin.String) {
    builder.setCurrency(value)
  }

  fun setTransactionId(value: kotlin.String) {
    builder.setTransactionId(value)
  }

  fun setPurchaseTime(value: com.google.protobuf.Timestamp) {
    builder.setPurchaseTime(value)
  }

  fun setSku(value: kotlin.String) {
    builder.setSku(value)
  }

  fun setReceipt(value: kotlin.String) {
    builder.setReceipt(value)
  }

  /**
   * amount takes an app.proto.dispatch.TransactionDetail message rather than a number, so the
   * value must be built before it is passed in.
   */
  fun setAmount(value: app.proto.dispatch.TransactionDetail) {
    builder.setAmount(value)
  }
}
