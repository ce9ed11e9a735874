/*
 * Wraps the protobuf Campaign builder so a campaign record can be set field by field as Kotlin
 * properties and then built. _create supplies the only instances, every property forwards straight
 * to the builder, and _build returns the message for the values set so far.
 */
package gateway.v1

/**
 * Kotlin wrapper around the campaign builder.
 */
public class CampaignDsl private constructor(
  private val builder: CampaignStateOuterClass.Campaign.Builder
) {

  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _create(builder: CampaignStateOuterClass.Campaign.Builder): CampaignDsl = CampaignDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun _build(): CampaignStateOuterClass.Campaign = builder.build()

  public var id: com.google.protobuf.ByteString
    @JvmName("getId")
    get() = builder.getId()
    @JvmName("setId")
    set(value) {
      builder.setId(value)
    }

  /**
   * The status is a bare Int with no mapping in this wrapper, and any value is passed to the
   * builder as given.
   */
  public var status: kotlin.Int
    @JvmName("getStatus")
    get() = builder.getStatus()
    @JvmName("setStatus")
    set(value) {
      builder.setStatus(value)
    }

  public var name: com.google.protobuf.ByteString
    @JvmName("getName")
    get() = builder.getName()
    @JvmName("setName")
    set(value) {
      builder.setName(value)
    }

  public var nameString: kotlin.String
    @JvmName("getNameString")
    get() = builder.getNameString()
    @JvmName("setNameString")
    set(value) {
      builder.setNameString(value)
    }

  /**
   * Takes a Timestamps message. Reading it before it is set gives that message's default instance
   * rather than null.
   */
  public var createdAt: TimestampsOuterClass.Timestamps
    @JvmName("getCreatedAt")
    get() = builder.getCreatedAt()
    @JvmName("setCreatedAt")
    set(value) {
      builder.setCreatedAt(value)
    }

  public var updatedAt: TimestampsOuterClass.Timestamps
    @JvmName("getUpdatedAt")
    get() = builder.getUpdatedAt()
    @JvmName("setUpdatedAt")
    set(value) {
      builder.setUpdatedAt(value)
    }
}
