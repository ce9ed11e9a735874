/*
 * Exposes the five integer counters of a SessionCounters protobuf builder as Kotlin properties, so
 * a builder block can read and assign them directly. Every getter and setter goes straight to the
 * wrapped builder, and build() snapshots the current values into an immutable message.
 */
package gateway.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
class SessionCountersDsl private constructor(
  private val builder: gateway.v1.SessionCountersOuterClass.SessionCounters.Builder,
) {
  companion object SessionCountersDslFactory {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(builder: gateway.v1.SessionCountersOuterClass.SessionCounters.Builder): SessionCountersDsl =
      SessionCountersDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): gateway.v1.SessionCountersOuterClass.SessionCounters = builder.build()

  /**
   * Read-modify-write such as sessionCount += 1 works because the getter returns the builder's
   * live value and the setter writes it back. JvmName fixes the accessor names seen from Java.
   */
  var sessionCount: kotlin.Int
    @JvmName("getSessionCount")
    get() = builder.getSessionCount()
    @JvmName("setSessionCount")
    set(value) {
      builder.setSessionCount(value)
    }

  var adsStarted: kotlin.Int
    @JvmName("getAdsStarted")
    get() = builder.getAdsStarted()
    @JvmName("setAdsStarted")
    set(value) {
      builder.setAdsStarted(value)
    }

  var adsCompleted: kotlin.Int
    @JvmName("getAdsCompleted")
    get() = builder.getAdsCompleted()
    @JvmName("setAdsCompleted")
    set(value) {
      builder.setAdsCompleted(value)
    }

  var adsSkipped: kotlin.Int
    @JvmName("getAdsSkipped")
    get() = builder.getAdsSkipped()
    @JvmName("setAdsSkipped")
    set(value) {
      builder.setAdsSkipped(value)
    }

  /**
   * Like the other counters, adsFailed is a plain Int. No range check is made, so negative values,
   * or values wrapped by an Int overflow in the caller, are stored as given.
   */
  var adsFailed: kotlin.Int
    @JvmName("getAdsFailed")
    get() = builder.getAdsFailed()
    @JvmName("setAdsFailed")
    set(value) {
      builder.setAdsFailed(value)
    }
}
