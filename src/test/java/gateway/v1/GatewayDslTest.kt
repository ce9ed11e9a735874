/*
 * Builds each gateway protobuf message through its Kotlin DSL wrapper, serializes it to bytes,
 * parses it back with the message's own parser, and reads the fields from the parsed copy. A DSL
 * wraps a builder and is filled through property setters, set methods or collection proxies such
 * as batch and intTags. It is finished with build or _build, depending on the wrapper. The checks
 * cover a oneof payload, nested messages, repeated and map fields, and compound assignment on DSL
 * properties. They also cover DSL getters that throw UninitializedPropertyAccessException.
 */
package gateway.v1

import app.proto.dispatch.MediationProvider
import app.proto.dispatch.MessageValue
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import com.google.protobuf.Timestamp
import gateway.v1.AdRequestOuterClass.AdRequest
import gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEvent
import gateway.v1.DiagnosticEventRequestOuterClass.DiagnosticEventRequest
import gateway.v1.NativeConfigurationOuterClass.*
import gateway.v1.StaticDeviceInfoOuterClass.StaticDeviceInfo
import gateway.v1.UniversalRequestOuterClass.UniversalRequest
import org.junit.Assert.*
import org.junit.Test

/** Each message is built through its DSL, serialized and parsed back. */
class GatewayDslTest {
    /**
     * The cast is unchecked because parserForType is typed for MessageLite; parsing with the
     * receiver's own parser gives back the receiver's type, so the cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : MessageLite> T.roundTrip(): T = parserForType.parseFrom(toByteArray()) as T
    /**
     * Wraps a string as UTF-8 bytes for bytes fields; the tests read them back with toStringUtf8.
     */
    private fun bytes(s: String) = ByteString.copyFromUtf8(s)

    @Test fun protoJ1_universalRequestEnvelope() {
        // A batch holding one default event, used as the payload's diagnostic request.
        val diag = DiagnosticEventRequestDsl.create(DiagnosticEventRequest.newBuilder())
            .apply { batch.addAll(listOf(DiagnosticEvent.getDefaultInstance())) }.build()
        val payload = PayloadDsl.create(UniversalRequest.Payload.newBuilder()).apply {
            setAdRequest(AdRequest.getDefaultInstance())
            diagnosticEventRequest = diag // oneof: the last kind set wins
        }.build()
        val shared = SharedDataDsl.create(UniversalRequest.SharedData.newBuilder()).apply {
            setSentTime(Timestamp.newBuilder().setSeconds(42).build()); setPayloadBytes(bytes("p"))
        }.build()
        val back = UniversalRequestKt.UniversalRequestDsl.create(UniversalRequest.newBuilder())
            .apply { this.payload = payload; setSharedData(shared) }.build().roundTrip()
        assertEquals(UniversalRequest.Payload.ValueCase.DIAGNOSTIC_EVENT_REQUEST, back.payload.valueCase)
        assertEquals(1, back.payload.diagnosticEventRequest.batchCount)
        assertEquals(42L, back.sharedData.sentTime.seconds)
        assertEquals("p", back.sharedData.payloadBytes.toStringUtf8())
    }

    @Test fun protoJ2_diagnosticEventBatch() {
        val eventDsl = DiagnosticEventDsl.create(DiagnosticEvent.newBuilder()).apply {
            // Map fields take putAll and put through their proxies; duration is a double and is
            // compared with zero tolerance after parsing.
            intTags.putAll(mapOf("n" to 1)); stringTags.put("k", "v"); eventName = "e"; duration = 1.5
            timestamp = TimestampsDsl.create(TimestampsOuterClass.Timestamps.newBuilder()).apply { seconds = 7 }.build()
        }
        // The map proxy can be read before build, unlike the DSL getters that throw in later
        // tests.
        assertEquals(1, eventDsl.intTags["n"])
        val requestDsl = DiagnosticEventRequestDsl.create(DiagnosticEventRequest.newBuilder())
        // The same DSL is built twice, which puts two equal events into the batch.
        requestDsl.apply { batch.addAll(listOf(eventDsl.build(), eventDsl.build())) }
        val back = requestDsl.build().roundTrip()
        assertEquals(2, back.batchCount)
        with(back.getBatch(1)) {
            assertEquals(mapOf("n" to 1), intTagsMap); assertEquals(mapOf("k" to "v"), stringTagsMap)
            assertEquals("e", eventName); assertEquals(1.5, duration, 0.0); assertEquals(7L, timestamp.seconds)
        }
        // The DSL keeps its builder after build, so clearing the batch and building again gives an
        // empty batch.
        requestDsl.apply { batch.clear() }
        assertEquals(0, requestDsl.build().batchCount)
    }

    @Test fun protoJ3_initializationRequestAndCompletion() {
        // Compound assignment reads the current value and then sets it, so 60 plus 1 gives the 61
        // checked below.
        val client = ClientInfoDsl._create(ClientInfoOuterClass.ClientInfo.newBuilder())
            .apply { sdkVersion = "1.0"; timezoneOffset = 60; timezoneOffset += 1 }._build()
        // Device info and client info are nested messages set on the request before the round
        // trip.
        val device = InitializationDeviceInfoDsl.create(InitializationRequestOuterClass.InitializationDeviceInfo.newBuilder())
            .apply { deviceModel = "m"; brand = "b" }.build()
        val back = InitializationRequestDsl.create(InitializationRequestOuterClass.InitializationRequest.newBuilder()).apply {
            setAppKey("key"); setSalt(bytes("s")); setDeviceInfo(device); setClientInfo(client); setTestMode(true)
        }.build().roundTrip()
        assertEquals("key", back.appKey); assertEquals("s", back.salt.toStringUtf8()); assertTrue(back.testMode)
        assertEquals("m", back.deviceInfo.deviceModel); assertEquals("b", back.deviceInfo.brand)
        assertEquals("1.0", back.clientInfo.sdkVersion); assertEquals(61, back.clientInfo.timezoneOffset)
        // Of the completion event, only the operating system version in its dynamic device info is
        // checked.
        val done = InitializationCompletedEventRequestDsl.create(
            InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.newBuilder()
        ).apply { setDynamicDeviceInfo(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.newBuilder().setOsVersion("14").build()) }
        assertEquals("14", done.build().roundTrip().dynamicDeviceInfo.osVersion)
    }

    @Test fun protoJ4_adRequestRefreshAndPlayerConfig() {
        // sessionCount starts from the protobuf default of 0, so += 5 yields 5.
        val counters = SessionCountersDsl.create(SessionCountersOuterClass.SessionCounters.newBuilder())
            .apply { sessionCount += 5; adsStarted = 2 }.build()
        val ad = AdRequestDsl._create(AdRequest.newBuilder()).apply {
            // adCount 2 followed by += 1 gives 3; the same counters message is set here and on the
            // refresh request.
            adCount = 2; adCount += 1; contentId = "c"; sessionCounters = counters
            bannerSize = BannerSizeDsl._create(AdRequestOuterClass.BannerSize.newBuilder()).apply { width = 320; height = 50 }._build()
        }._build().roundTrip()
        assertEquals(3, ad.adCount); assertEquals("c", ad.contentId); assertEquals(320, ad.bannerSize.width)
        assertEquals(5, ad.sessionCounters.sessionCount); assertEquals(2, ad.sessionCounters.adsStarted)
        // The refresh request reuses counters, so its sessionCount is the same 5.
        val refresh = AdDataRefreshRequestDsl._create(AdDataRefreshRequestOuterClass.AdDataRefreshRequest.newBuilder())
            .apply { token = bytes("t"); sessionCounters = counters }._build().roundTrip()
        assertEquals("t", refresh.token.toStringUtf8()); assertEquals(5, refresh.sessionCounters.sessionCount)
        // Player version is a string field and config a bytes field; both are checked after
        // parsing.
        val player = AdPlayerConfigRequestDsl._create(AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.newBuilder())
            .apply { playerVersion = "2"; config = bytes("cfg") }._build().roundTrip()
        assertEquals("2", player.playerVersion); assertEquals("cfg", player.config.toStringUtf8())
        val campaign = CampaignDsl._create(CampaignStateOuterClass.Campaign.newBuilder())
            .apply { nameString = "n"; status = 1; status += 1 }._build().roundTrip()
        assertEquals("n", campaign.nameString); assertEquals(2, campaign.status)
    }

    @Test fun protoJ5_deviceInfo() {
        // This DSL's setters work but reading apiLevel back throws, so values are checked only
        // after build.
        val androidDsl = AndroidDeviceInfoDsl.create(StaticDeviceInfo.Android.newBuilder()).apply { apiLevel = 35; model = "px" }
        assertThrows(UninitializedPropertyAccessException::class.java) { androidDsl.apiLevel }
        val static = StaticDeviceInfoKt.StaticDeviceInfoDsl.create(StaticDeviceInfo.newBuilder()).apply {
            stores.addAll(listOf(StaticDeviceInfo.SystemStore.SYSTEM_STORE_UNSPECIFIED))
            // 1 shl 33 exceeds the Int range, which shows totalMemory keeps a 64-bit value through
            // serialization.
            setAndroid(androidDsl.build()); setTotalMemory(1L shl 33)
        }.build().roundTrip()
        assertEquals(1, static.storesCount); assertEquals(35, static.android.apiLevel); assertEquals("px", static.android.model)
        assertEquals(1L shl 33, static.totalMemory)
        // Dynamic device info has its own Android message type, built by a separate DSL.
        val android2 = AndroidDeviceInfoDsl2.create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android.newBuilder())
            .apply { batteryLevel = 0.5; cpuCount = 8 }.build()
        // Setting a default hardware message still makes hasHardware true, because a set message
        // field counts as present even when empty.
        val dynamic = DynamicDeviceInfoDslHolder.DynamicDeviceInfoDsl.create(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.newBuilder())
            .apply { setAndroid(android2); setUptime(5L); setHardware(MessageValue.getDefaultInstance()) }.build().roundTrip()
        assertEquals(0.5, dynamic.android.batteryLevel, 0.0); assertEquals(8, dynamic.android.cpuCount)
        assertEquals(5L, dynamic.uptime); assertTrue(dynamic.hasHardware())
    }

    @Test fun protoJ6_eventsConsentPiiAndSessionToken() {
        // Each event message is round-tripped on its own; the shared data below then gathers
        // consent, the Pii message and the limited session token.
        val error = OperativeEventErrorDsl.create(OperativeEventRequestOuterClass.OperativeEventErrorData.newBuilder())
            .apply { errorName = "timeout" }.build().roundTrip()
        assertEquals("timeout", error.errorName)
        val operative = OperativeEventRequestDsl.create(OperativeEventRequestOuterClass.OperativeEventRequest.newBuilder())
            .apply { setEventId("ev"); setTraceId(bytes("tr")) }.build().roundTrip()
        assertEquals("ev", operative.eventId); assertEquals("tr", operative.traceId.toStringUtf8())
        // Purchase time is a Timestamp message, and its 9 seconds survive the trip inside the
        // repeated transaction data.
        val data = TransactionDataDsl.create(TransactionEventRequestOuterClass.TransactionData.newBuilder())
            .apply { setSku("sku"); setPurchaseTime(Timestamp.newBuilder().setSeconds(9).build()) }.build()
        val transaction = TransactionEventRequestDsl.create(TransactionEventRequestOuterClass.TransactionEventRequest.newBuilder())
            .apply { transactionData.addAll(listOf(data)) }.build().roundTrip()
        assertEquals("sku", transaction.getTransactionData(0).sku); assertEquals(9L, transaction.getTransactionData(0).purchaseTime.seconds)
        // Consent data is raw bytes stored next to a numeric version.
        val privacy = PrivacyUpdateRequestDsl.create(PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.newBuilder())
            .apply { setVersion(2); setConsentData(bytes("ok")) }.build().roundTrip()
        assertEquals(2, privacy.version); assertEquals("ok", privacy.consentData.toStringUtf8())
        val option = DeveloperConsentOptionDsl.create(DeveloperConsentOuterClass.DeveloperConsentOption.newBuilder())
            .apply { value = "v"; assertEquals(dispatch.ConsentType.CONSENT_TYPE_UNSPECIFIED, type) }.build()
        val token = LimitedSessionTokenDsl.create(UniversalRequestOuterClass.LimitedSessionToken.newBuilder()).apply {
            assertEquals(MediationProvider.MEDIATION_PROVIDER_UNSPECIFIED, mediationProvider)
            // this.token sets the DSL field, not the local val that is being declared.
            this.token = "tok"; counter = 4
        }.build()
        val shared = SharedDataDsl.create(UniversalRequest.SharedData.newBuilder()).apply {
            setDeveloperConsent(DeveloperConsentDsl.create(DeveloperConsentOuterClass.DeveloperConsent.newBuilder())
                .apply { options.addAll(listOf(option)) }.build())
            setPii(PiiDsl.create(PiiOuterClass.Pii.newBuilder()).apply { advertisingId = bytes("ad") }.build())
            setLimitedSessionToken(token)
        }.build().roundTrip()
        assertEquals("v", shared.developerConsent.getOptions(0).value)
        assertEquals("ad", shared.pii.advertisingId.toStringUtf8())
        assertEquals("tok", shared.limitedSessionToken.token); assertEquals(4, shared.limitedSessionToken.counter)
        val allowed = AllowedPiiDsl._create(AllowedPiiOuterClass.AllowedPii.newBuilder())
            .apply { allowLocation = true; allowAdvertisingId = !allowLocation }._build().roundTrip()
        assertTrue(allowed.allowLocation); assertFalse(allowed.allowAdvertisingId)
    }

    @Test fun protoJ7_gatewayResponses() {
        val error = ErrorDsl.create(ErrorOuterClass.Error.newBuilder()).apply { setMessage("bad") }.build()
        val responseDsl = AdResponseDsl.create(AdResponseOuterClass.AdResponse.newBuilder()).apply {
            // this.error names the DSL field; a plain error would resolve to the local message
            // built above.
            statusCode = 3; content = bytes("c"); this.error = error
            webviewConfig = WebviewConfiguration.WebViewConfiguration.getDefaultInstance()
        }
        // statusCode can be set, but its getter throws with the message below, so the value is
        // checked on the parsed copy instead.
        val thrown = assertThrows(UninitializedPropertyAccessException::class.java) { responseDsl.statusCode }
        assertEquals("getter is not implemented", thrown.message)
        val back = responseDsl.build().roundTrip()
        assertEquals(3, back.statusCode); assertEquals("c", back.content.toStringUtf8())
        assertEquals("bad", back.error.message); assertTrue(back.hasWebviewConfig())
        val universal = UniversalResponseDsl.create(UniversalResponseOuterClass.UniversalResponse.newBuilder())
            .apply { setError(error) }.build().roundTrip()
        // The universal response carries the same error message unchanged through serialization.
        assertEquals("bad", universal.error.message)
    }

    @Test fun protoJ8_nativeConfiguration() {
        // The policy nests a retry policy and a timeout policy; it is built first and then set on
        // the configuration.
        val policy = RequestPolicyDsl.create(RequestPolicy.newBuilder()).apply {
            setRetryPolicy(RequestRetryPolicyDsl.create(RequestRetryPolicy.newBuilder()).apply { maxRetries = 4; backoffMultiplier = 1.5f }.build())
            setTimeoutPolicy(RequestTimeoutPolicyDsl.create(RequestTimeoutPolicy.newBuilder()).apply { connectTimeout = 10 }.build())
        }.build()
        val back = NativeConfigurationDsl2.create(NativeConfiguration.newBuilder()).apply {
            // maxRetries 2 followed by += 1 gives the 3 checked on adOperations.
            setAdOperations(NativeConfigurationDsl._create(AdOperationsConfiguration.newBuilder()).apply { maxRetries = 2; maxRetries += 1 }._build())
            setRequestPolicy(policy)
            setDiagnosticEvents(DiagnosticEventsConfigurationDsl.create(DiagnosticEventsConfiguration.newBuilder())
                .apply { setEnabled(true); setMaxBatchSize(20) }.build())
        }.build().roundTrip()
        assertEquals(3, back.adOperations.maxRetries)
        // The float multiplier is compared with zero tolerance; 1.5 is exact in binary.
        assertEquals(4, back.requestPolicy.retryPolicy.maxRetries); assertEquals(1.5f, back.requestPolicy.retryPolicy.backoffMultiplier, 0f)
        assertEquals(10, back.requestPolicy.timeoutPolicy.connectTimeout)
        assertTrue(back.diagnosticEvents.enabled); assertEquals(20, back.diagnosticEvents.maxBatchSize)
        // No web request policy was set, so its presence flag stays false after parsing.
        assertFalse(back.hasWebRequestPolicy())
    }
}
