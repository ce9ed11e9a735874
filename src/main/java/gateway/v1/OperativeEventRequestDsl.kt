/*
 * Builds an operative event request by passing each value to the wrapped builder. The values are
 * event and campaign identifiers, session token and trace id as raw bytes, campaign state, session
 * counters, static and dynamic device info, a byte payload and a structured event-details value.
 * build() returns the message as the builder holds it when called.
 */
package gateway.v1

import com.google.protobuf.ByteString
import app.proto.dispatch.EventPayload

class OperativeEventRequestDsl(val builder: OperativeEventRequestOuterClass.OperativeEventRequest.Builder) {
    fun setEventId(value: String) {
        builder.setEventId(value)
    }

    fun build(): OperativeEventRequestOuterClass.OperativeEventRequest = builder.build()

    /**
     * setEventPayload and setEventDetails call different builder setters, so setting one leaves
     * the other unchanged.
     */
    fun setEventPayload(value: ByteString) {
        builder.setEventPayload(value)
    }

    fun setCampaignState(value: CampaignStateOuterClass.CampaignState) {
        builder.setCampaignState(value)
    }

    fun setDeviceInfo(value: DynamicDeviceInfoOuterClass.DynamicDeviceInfo) {
        builder.setDeviceInfo(value)
    }

    fun setEventDetails(value: EventPayload) {
        builder.setEventDetails(value)
    }

    fun setSessionToken(value: ByteString) {
        builder.setSessionToken(value)
    }

    fun setCampaignId(value: ByteString) {
        builder.setCampaignId(value)
    }

    fun setSessionCounters(value: SessionCountersOuterClass.SessionCounters) {
        builder.setSessionCounters(value)
    }

    fun setStaticDeviceInfo(value: StaticDeviceInfoOuterClass.StaticDeviceInfo) {
        builder.setStaticDeviceInfo(value)
    }

    fun setTraceId(value: ByteString) {
        builder.setTraceId(value)
    }

    companion object {
        fun create(builder: OperativeEventRequestOuterClass.OperativeEventRequest.Builder): OperativeEventRequestDsl =
            OperativeEventRequestDsl(builder)
    }
}
