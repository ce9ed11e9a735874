/*
 * Builds a Koin container from the `module` value plus a test module holding the definitions it
 * does not register. Then it resolves definitions and proves each object's wiring by identity:
 * because singles resolve to one shared object, assertSame shows a constructor got exactly the
 * container's instance. Factories give a new object per get(), so they are checked by reading
 * their fields rather than by comparing them. Each test starts a fresh application and closes it
 * afterwards, so singles never carry over between tests.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.*
import com.unity3d.ads.core.configuration.*
import com.unity3d.ads.core.data.datasource.*
import com.unity3d.ads.core.data.manager.*
import com.unity3d.ads.core.data.model.*
import com.unity3d.ads.core.data.repository.*
import com.unity3d.ads.core.domain.*
import com.unity3d.ads.core.domain.events.*
import com.unity3d.ads.core.domain.om.*
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.gatewayclient.*
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.*
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.device.*
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.di.SdkCoroutineScope
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.*
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import com.unity3d.services.store.*
import com.unity3d.services.store.core.*
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import android.content.Context
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module as koinModule

/**
 * The container the outside host would start: this folder's module plus the host's own values (test module).
 * Robolectric because `main_dispatcher` (Dispatchers.Main) reads android.os.Build, which the plain JVM can't load.
 */
@RunWith(RobolectricTestRunner::class)
class DefinitionsTest {
    /**
     * Rebuilt in start() before each test; lateinit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: KoinApplication
    /**
     * A getter, not a stored value, so it always reads the container of the application the latest
     * start() built.
     */
    private val koin: Koin get() = app.koin
    /**
     * The Robolectric application; several tests compare resolved contexts with this object by
     * identity.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Definitions the container needs beyond `module`. Because start() disallows overriding, a key
     * here that `module` also registers makes start() fail instead of replacing the other
     * definition.
     */
    private val outside = koinModule {
        // A SupervisorJob, so one failing child does not cancel its siblings; the dispatcher test
        // requires every SDK scope's Job to be a child of this one.
        single<CompletableJob>(named("sdk")) { SupervisorJob() }
        // get() lets Koin infer the constructor's argument type and resolve it from the container
        // when this single is first requested.
        single<DataMigration<*>>(named("default-migration")) { com.unity3d.services.core.di.ContextDataMigration(get()) }
        // Two separate singles under different qualifiers, so the developer and legacy consent
        // sources each receive their own rules object, which the consent test tells apart by
        // identity.
        single(named("dev_consent_privacy_rules")) { FlattenerRulesUseCase() }
        single(named("legacy_privacy_rules")) { FlattenerRulesUseCase() }
        // Unqualified singles are keyed by class alone; each constructor runs once, on first
        // resolution, and every consumer then shares that instance.
        single { ConfigFileFromLocalStorage() }
        single { InitializeStateConfig() }; single { InitializeStateCreate() }; single { InitializeStateLoadCache() }
        single { InitializeStateLoadWeb() }; single { InitializeStateComplete() }
        single { GetAdAssetLoader() }; single { InMemoryTokenStorage() }; single { VolumeChange() }
        single { StoreWebViewEventSender() }; single { AndroidGetWebViewContainerUseCase() }
        single { HandleInvocationsFromAdViewer() }; single { AdPlayerScope() }; single { AwaitInitialization() }
        single { DiagnosticEventObserver() }
        single { AdObject() }; single { AdData() }; single { ImpressionConfig() }; single { AdDataRefreshToken() }; single { IsOMActivated() }
    }

    /**
     * A new koinApplication per test means no single from an earlier test is reused.
     */
    @Before fun start() {
        // Set before the container is built; the dispatcher test expects g<Context>() to be this
        // same application object.
        KoinModule.context = context
        // koinApplication builds a standalone container rather than the global one, so tests reach
        // it only through app.koin.
        app = koinApplication { allowOverride(false); modules(module, outside) }
    }

    @After fun stop() = app.close() // drops the singles the shared module holds

    /**
     * Resolves by reified type plus an optional qualifier name; a null name asks for the
     * unqualified definition, as in g<SessionRepository>().
     */
    private inline fun <reified T : Any> g(q: String? = null): T = koin.get(q?.let { named(it) })

    /**
     * Pairs expected and actual by position and compares them with assertSame, so an object that
     * is merely equal fails. The size check comes first and catches lists that drift apart. The
     * message carries the index, e.g. "argument 3" for the fourth pair.
     */
    private fun same(expected: List<Any?>, vararg actual: Any?) {
        assertEquals(expected.size, actual.size)
        expected.forEachIndexed { i, e -> assertSame("argument $i", e, actual[i]) }
    }

    /**
     * The opt-in is needed because module.mappings and beanDefinition are internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    @Test fun `DI-J0 every definition is registered and resolves, the Bold SDK gets the module's init_req policy`() {
        // Pins the number of registered keys, so adding or removing any definition in `module`
        // fails here until the count is updated.
        assertEquals(12 + 160, module.mappings.size)
        // Every mapping is resolved by its primary type and qualifier, so a definition whose
        // dependencies cannot be found throws during this loop.
        module.mappings.values.forEach { assertNotNull(koin.get<Any>(it.beanDefinition.primaryType, it.beanDefinition.qualifier)) }
        val bold = g<InitializeAndroidBoldSDK>()
        // The type check shows the Bold initializer got the init-request policy; the identity
        // check below then ties it to the very instance registered under "init_req".
        assertTrue(bold.requestPolicy is GetInitRequestPolicy)
        // The expected list must keep the argument order, e.g. the fourth expected entry, the
        // "init_req" policy, pairs with bold.requestPolicy.
        same(listOf(g<CoroutineDispatcher>("default_dispatcher"), g<InitializeOMSDK>(), g<GetInitializationRequest>(), g<GetRequestPolicy>("init_req"),
            g<ClearCache>(), g<HandleGatewayInitializationResponse>(), g<GatewayClient>(), g<SessionRepository>(), g<EventObservers>(),
            g<TriggerInitializeListener>(), g<SendDiagnosticEvent>(), g<DiagnosticEventRepository>(), g<StorageManager>(),
            g<ConfigurationReader>(), g<SDKPropertiesManager>()),
            bold.dispatcher, bold.initializeOM, bold.getInitializationRequest, bold.requestPolicy, bold.clearCache,
            bold.handleGatewayInitializationResponse, bold.gatewayClient, bold.sessionRepository, bold.eventObservers,
            bold.triggerInitializeListener, bold.sendDiagnosticEvent, bold.diagnosticEventRepository, bold.storageManager,
            bold.configurationReader, bold.sdkPropertiesManager)
        // Cast to the Android class to read its fields; if another implementation were bound to
        // the interface, this line would throw ClassCastException.
        val init = g<HandleGatewayInitializationResponse>() as HandleAndroidGatewayInitializationResponse
        same(listOf(g<TransactionEventManager>(), g<TriggerInitializationCompletedRequest>(), g<SessionRepository>(), g<CoroutineScope>("init_scope")),
            init.transactionEventManager, init.triggerInitializationCompletedRequest, init.sessionRepository, init.initScope)
    }

    @Test fun `a single gives one instance, a factory a new one each time`() {
        assertSame(g<SessionRepository>(), g<SessionRepository>())
        // The "transaction_scope" definition is a factory, so the transaction manager keeps its
        // own scope; the transaction test therefore reads that scope's fields instead of comparing
        // it with a fresh get().
        assertNotSame(g<CoroutineScope>("transaction_scope"), g<CoroutineScope>("transaction_scope"))
        // Exposed functions are factories too, which is why the bridge test checks each function's
        // name and deps rather than the function objects.
        assertNotSame(g<ExposedFunction>("DownloadFactory"), g<ExposedFunction>("DownloadFactory"))
    }

    @Test fun `DI-J1 initialization`() {
        val sdk = g<InitializeSDK>()
        // Each init state is a single, so InitializeSDK holds the same state objects any other
        // consumer resolves.
        same(listOf(g<ISDKDispatchers>(), g<ConfigFileFromLocalStorage>(), g<InitializeStateReset>(), g<InitializeStateError>(),
            g<InitializeStateConfig>(), g<InitializeStateCreate>(), g<InitializeStateLoadCache>(), g<InitializeStateLoadWeb>(),
            g<InitializeStateComplete>()),
            sdk.dispatchers, sdk.configFileFromLocalStorage, sdk.reset, sdk.error, sdk.config, sdk.create, sdk.loadCache, sdk.loadWeb, sdk.complete)
        // Reset and error states share the one ISDKDispatchers single.
        same(listOf(g<ISDKDispatchers>(), g<ISDKDispatchers>()), g<InitializeStateError>().dispatchers, g<InitializeStateReset>().dispatchers)
        val trigger = g<TriggerInitializationCompletedRequest>() as TriggerAndroidInitializationCompletedRequest
        same(listOf(g<GetInitializationCompletedRequest>(), g<GetRequestPolicy>("init_req"), g<GatewayClient>(), g<SendDiagnosticEvent>()),
            trigger.getInitializationCompletedRequest, trigger.requestPolicy, trigger.gatewayClient, trigger.sendDiagnosticEvent)
        val req = g<GetInitializationRequest>() as GetAndroidInitializationRequest
        same(listOf(g<GetUniversalRequestForPayLoad>(), g<GetClientInfo>(), g<SessionRepository>(), g<DeviceInfoRepository>(),
            g<LegacyUserConsentRepository>()),
            req.getUniversalRequestForPayLoad, req.getClientInfo, req.sessionRepository, req.deviceInfoRepository, req.legacyUserConsentRepository)
        val done = g<GetInitializationCompletedRequest>() as GetAndroidInitializationCompletedRequest
        same(listOf(g<GetUniversalRequestForPayLoad>(), g<DeviceInfoRepository>()), done.getUniversalRequestForPayLoad, done.deviceInfoRepository)
        val bold = g<AndroidBoldExperimentHandler>()
        // The Bold experiment handler reads the same "gateway_cache.pb" source that the session
        // repository holds in the persistence test.
        same(listOf(g<ByteStringDataSource>("gateway_cache.pb"), g<CoroutineDispatcher>("io_dispatcher")), bold.gatewayCacheStore, bold.dispatcher)
        val flow = g<AlternativeFlowReader>()
        // One SessionRepository appears three times: the alternative flow reader, the state setter
        // and the state getter all work on the same session object.
        same(listOf(g<ConfigurationReader>(), g<SessionRepository>(), g<SessionRepository>(), g<SessionRepository>()),
            flow.configurationReader, flow.sessionRepository, g<CommonSetInitializationState>().sessionRepository,
            (g<GetInitializationState>() as CommonGetInitializationState).sessionRepository)
        // Bound to the "main_dispatcher" single, which the dispatcher test shows is
        // Dispatchers.Main.
        same(listOf(g<CoroutineDispatcher>("main_dispatcher")), g<TriggerInitializeListener>().dispatcher)
    }

    @Test fun `DI-J2 load, response, show and refresh`() {
        val load = g<AndroidLoad>()
        // Loading uses the ad-request policy; refresh below shares the same "ad_req" instance,
        // while initialization uses "init_req".
        assertTrue(load.requestPolicy is GetAdRequestPolicy)
        same(listOf(g<CoroutineDispatcher>("default_dispatcher"), g<GetAdRequest>(), g<GetAdPlayerConfigRequest>(), g<GetRequestPolicy>("ad_req"),
            g<HandleGatewayAdResponse>(), g<SessionRepository>(), g<GatewayClient>(), g<AdRepository>()),
            load.dispatcher, load.getAdRequest, load.getAdPlayerConfigRequest, load.requestPolicy, load.handleGatewayAdResponse,
            load.sessionRepository, load.gatewayClient, load.adRepository)
        val r = g<HandleGatewayAdResponse>() as HandleGatewayAndroidAdResponse
        // The type check picks the common bridge implementation; the identity check that follows
        // ties it to the GetWebViewBridgeUseCase single.
        assertTrue(r.getWebViewBridge is GetCommonWebViewBridgeUseCase)
        same(listOf(g<AdRepository>(), g<AndroidGetWebViewContainerUseCase>(), g<GetWebViewBridgeUseCase>(), g<CoroutineDispatcher>("default_dispatcher"),
            g<DeviceInfoRepository>(), g<HandleInvocationsFromAdViewer>(), g<SessionRepository>(), g<CampaignRepository>(),
            g<ExecuteAdViewerRequest>(), g<SendDiagnosticEvent>(), g<GetOperativeEventApi>(), g<GetLatestWebViewConfiguration>(),
            g<AdPlayerScope>(), g<OpenMeasurementRepository>()),
            r.adRepository, r.getWebViewContainerUseCase, r.getWebViewBridge, r.dispatcher, r.deviceInfoRepository,
            r.handleInvocationsFromAdViewer, r.sessionRepository, r.campaignRepository, r.executeAdViewerRequest, r.sendDiagnosticEvent,
            r.getOperativeEventApi, r.getLatestWebViewConfiguration, r.adPlayerScope, r.openMeasurementRepository)
        val show = g<LegacyShowUseCase>()
        same(listOf(g<CoroutineDispatcher>("main_dispatcher"), g<Show>(), g<AdRepository>(), g<SendDiagnosticEvent>(), g<GetOperativeEventApi>(),
            g<GetInitializationState>(), g<SessionRepository>()),
            show.dispatcher, show.show, show.adRepository, show.sendDiagnosticEvent, show.getOperativeEventApi, show.getInitializationState,
            show.sessionRepository)
        // show.show was compared with g<Show>() above; this cast then reads the Android
        // implementation's own dependencies.
        val s = g<Show>() as AndroidShow
        // The last pair checks that the server-id reader stores into the "PUBLIC" JsonStorage; the
        // persistence test shows "PUBLIC" and "PRIVATE" are different objects.
        same(listOf(g<AdRepository>(), g<GameServerIdReader>(), g<SendDiagnosticEvent>(), g<JsonStorage>("PUBLIC")),
            s.adRepository, s.gameServerIdReader, s.sendDiagnosticEvent, g<GameServerIdReader>().storage)
        val refresh = g<Refresh>() as AndroidRefresh
        same(listOf(g<CoroutineDispatcher>("default_dispatcher"), g<GetAdDataRefreshRequest>(), g<GetRequestPolicy>("ad_req"), g<GatewayClient>()),
            refresh.dispatcher, refresh.getAdDataRefreshRequest, refresh.requestPolicy, refresh.gatewayClient)
        val ad = g<GetAdRequest>() as GetAndroidAdRequest
        same(listOf(g<GetUniversalRequestForPayLoad>(), g<SessionRepository>(), g<DeviceInfoRepository>(), g<CampaignRepository>(),
            g<WebviewConfigurationDataSource>()),
            ad.getUniversalRequestForPayLoad, ad.sessionRepository, ad.deviceInfoRepository, ad.campaignRepository, ad.webviewConfigurationDataSource)
        val viewer = g<ExecuteAdViewerRequest>() as AndroidExecuteAdViewerRequest
        // The pairs span several objects: the viewer request's dispatcher and HTTP client, the ad
        // repository held by CommonGetAdObject, and the Context inside the open-URL handler.
        same(listOf(g<CoroutineDispatcher>("io_dispatcher"), g<HttpClient>(), g<AdRepository>(), g<Context>()),
            viewer.dispatcher, viewer.httpClient, g<CommonGetAdObject>().adRepository, (g<HandleOpenUrl>() as AndroidHandleOpenUrl).context)
    }

    @Test fun `DI-J3 header-bidding token`() {
        val t = g<GetHeaderBiddingToken>() as CommonGetHeaderBiddingToken
        same(listOf(g<GetByteStringId>(), g<GetClientInfo>(), g<GetSharedDataTimestamps>(), g<DeviceInfoRepository>(), g<SessionRepository>(),
            g<CampaignRepository>()),
            t.getByteStringId, t.getClientInfo, t.getSharedDataTimestamps, t.deviceInfoRepository, t.sessionRepository, t.campaignRepository)
        val w = g<CommonInitAwaitingGetHeaderBiddingToken>()
        // The awaiting token getter holds the same instance t resolved above, along with the
        // AwaitInitialization single from the test module.
        same(listOf(t, g<SendDiagnosticEvent>(), g<GetInitializationState>(), g<AwaitInitialization>()),
            w.getHeaderBiddingToken, w.sendDiagnosticEvent, w.getInitializationState, w.awaitInitialization)
        val a = g<AsyncTokenStorage>()
        // The async storage shares the InMemoryTokenStorage single from the test module.
        same(listOf(g<InMemoryTokenStorage>(), g<SDKMetricsSender>()), a.storage, a.sdkMetricsSender)
        val l = g<GetLimitedSessionToken>() as GetAndroidLimitedSessionToken
        same(listOf(g<DeviceInfoRepository>(), g<SessionRepository>(), g<MediationRepository>()), l.deviceInfoRepository, l.sessionRepository, l.mediationRepository)
        val c = g<GetClientInfo>() as GetAndroidClientInfo
        same(listOf(g<SessionRepository>(), g<MediationRepository>()), c.sessionRepository, c.mediationRepository)
    }

    @Test fun `DI-J4 ad-player bridge functions`() {
        // Resolved once so the map can reuse them; they are singles, so later lookups would return
        // the same objects anyway.
        val ao = g<AdObject>(); val dev = g<DeviceInfoRepository>(); val ses = g<SessionRepository>()
        // Each entry maps a qualifier to the function's expected name followed by its deps in
        // order. Entries holding only a name, such as "ClearStorageFunctionDefinition", require an
        // empty deps array, because same() compares sizes first.
        mapOf(
            "AdContextProvider" to listOf("getAdContext", g<GetAndroidAdPlayerContext>(), g<AdData>(), g<ImpressionConfig>(), g<AdDataRefreshToken>(),
                g<IsOMActivated>(), ao),
            "AdDataRefreshProvider" to listOf("refreshAdData", g<Refresh>(), ao),
            "AllowedPiiGetterProvider" to listOf("getAllowedPii", dev), "AllowedPiiSetterProvider" to listOf("setAllowedPii", dev),
            "BannerImpressionExposedFunctionDefinition" to listOf("incrementBannerImpressionCount", ses),
            "CampaignStateShownProvider" to listOf("markCampaignStateShown", g<CampaignRepository>(), ao),
            "ClearStorageFunctionDefinition" to listOf("clearStorage"), "ConnectionTypeDefinition" to listOf("getConnectionType", dev),
            "DeviceMaxVolumeExposure" to listOf("getDeviceMaxVolume", dev), "DeviceVolumeFactory" to listOf("getDeviceVolume", dev),
            "DiagnosticEventExposure" to listOf("sendDiagnosticEvent", g<SendDiagnosticEvent>(), ao),
            "DownloadFactory" to listOf("download", g<CacheFile>(), ao), "ExposedFunctionFactory" to listOf("isFileCached", g<GetIsFileCache>()),
            "ExposedFunctionsDefinition" to listOf("getKeysStorage"), "OmDataExposure" to listOf("omGetData", g<GetOmData>()),
            "OmFinishSessionExposure" to listOf("omFinishSession", g<OmFinishSession>(), ao),
            "OmImpressionExposure" to listOf("omImpression", g<OmImpressionOccurred>(), ao),
            "OmStartSessionExposure" to listOf("omStartSession", g<AndroidOmStartSession>(), ao),
            "OpenUrlFactory" to listOf("openUrl", g<HandleOpenUrl>()),
            "OperativeEventExposure" to listOf("sendOperativeEvent", g<GetOperativeEventApi>(), ao),
            "PrivacyExposedFunctionDefinition" to listOf("getPrivacy", ses), "PrivacyFsmGetterProvider" to listOf("getPrivacyFsm", ses),
            "PrivacyFsmSetterProvider" to listOf("setPrivacyFsm", ses),
            "PrivacyUpdateRequestFactory" to listOf("sendPrivacyUpdateRequest", g<SendPrivacyUpdateRequest>()),
            "ScreenHeightExposure" to listOf("getScreenHeight", dev), "ScreenWidthExposure" to listOf("getScreenWidth", dev),
            "SessionTokenFactory" to listOf("getSessionToken", ses), "SetStorageFunctionProvider" to listOf("setStorage"),
            "TrackingTokenUpdateProvider" to listOf("updateTrackingToken", ao), "WriteStorageExposure" to listOf("writeStorage"),
        ).also { assertEquals(30, it.size) }.forEach { (name, exp) ->
            val f = g<ExposedFunction>(name)
            // The qualifier is the assertion message, so a mismatch names the definition that
            // failed.
            assertEquals(name, exp[0], f.name)
            // Spreads deps into same()'s vararg; drop(1) removes the name, leaving e.g. Refresh
            // and the AdObject for "AdDataRefreshProvider".
            same(exp.drop(1), *f.deps)
        }
    }

    @Test fun `DI-J5 gateway client and universal requests`() {
        val gw = g<GatewayClient>() as CommonGatewayClient
        // The type check picks the Android universal-response handler, and the identity check
        // below ties it to its single.
        assertTrue(gw.handleGatewayUniversalResponse is HandleAndroidGatewayUniversalResponse)
        same(listOf(g<HttpClient>(), g<HandleGatewayUniversalResponse>(), g<SendDiagnosticEvent>(), g<SessionRepository>()),
            gw.httpClient, gw.handleGatewayUniversalResponse, gw.sendDiagnosticEvent, gw.sessionRepository)
        val http = g<HttpClient>()
        // HttpClient receives the application context itself, the same object as the context
        // field.
        same(listOf(g<ConfigFileFromLocalStorage>(), g<AlternativeFlowReader>(), g<ISDKDispatchers>(), g<SendDiagnosticEvent>(), context),
            http.configFileFromLocalStorage, http.alternativeFlowReader, http.dispatchers, http.sendDiagnosticEvent, http.context)
        val p = g<SendPrivacyUpdateRequest>()
        // Privacy updates use the "other_req" policy, a third request policy next to "init_req"
        // and "ad_req".
        assertTrue(p.requestPolicy is GetOtherRequestPolicy)
        same(listOf(g<GetPrivacyUpdateRequest>(), g<GetRequestPolicy>("other_req"), g<GatewayClient>()), p.getPrivacyUpdateRequest, p.requestPolicy, p.gatewayClient)
        val sender = g<UniversalRequestEventSender>()
        // The pairs span several objects: the UniversalRequestDataSource's store, the event
        // sender's gateway and response handler, and the privacy request builder's payload getter.
        same(listOf(g<DataStore<*>>("universal_request.pb"), g<GatewayClient>(), g<HandleGatewayEventResponse>(), g<GetUniversalRequestForPayLoad>()),
            g<UniversalRequestDataSource>().dataStore, sender.gatewayClient, sender.handleGatewayEventResponse,
            g<GetPrivacyUpdateRequest>().getUniversalRequestForPayLoad)
        // The shared-data getter is reached only through the payload getter, so its type is
        // checked before its fields are read.
        val shared = (g<GetUniversalRequestForPayLoad>() as GetAndroidUniversalRequestForPayLoad).getUniversalRequestSharedData
        assertTrue(shared is GetAndroidUniversalRequestSharedData)
        // A bare cast smart-casts shared for the lines after it; it throws ClassCastException if
        // the type differs.
        shared as GetAndroidUniversalRequestSharedData
        same(listOf(g<GetSharedDataTimestamps>(), g<SessionRepository>(), g<DeviceInfoRepository>(), g<GetLimitedSessionToken>(), g<DeveloperConsentRepository>()),
            shared.getSharedDataTimestamps, shared.sessionRepository, shared.deviceInfoRepository, shared.getLimitedSessionToken, shared.developerConsentRepository)
    }

    @Test fun `DI-J6 diagnostic, operative and transaction events`() {
        val obs = g<EventObservers>()
        same(listOf(g<OperativeEventObserver>(), g<DiagnosticEventObserver>(), g<TransactionEventObserver>()),
            obs.operativeEventObserver, obs.diagnosticEventObserver, obs.transactionEventObserver)
        val m = g<TransactionEventManager>()
        // The manager's scope is a SdkCoroutineScope built from the same "sdk" and "public_job"
        // jobs as the scopes in the dispatcher test.
        val scope = m.scope as SdkCoroutineScope
        assertEquals("transaction", scope.name)
        // The manager holds the "iap_transaction.pb" source, and the observer below holds the same
        // one, so both share one store.
        same(listOf(g<CompletableJob>("sdk"), g<Job>("public_job"), g<StoreMonitor>(), g<GetTransactionData>(), g<GetTransactionRequest>(),
            g<TransactionEventRepository>(), g<ByteStringDataSource>("iap_transaction.pb"), g<StoreExceptionHandler>()),
            scope.sdkJob, scope.publicJob, m.storeMonitor, m.getTransactionData, m.getTransactionRequest, m.transactionEventRepository,
            m.iapTransactionStore, g<StoreMonitor>().storeExceptionHandler)
        val t = g<TransactionEventObserver>()
        same(listOf(g<GetUniversalRequestForPayLoad>(), g<CoroutineDispatcher>("default_dispatcher"), g<TransactionEventRepository>(), g<GatewayClient>(),
            g<GetRequestPolicy>("other_req"), g<ByteStringDataSource>("iap_transaction.pb")),
            t.getUniversalRequestForPayLoad, t.dispatcher, t.repository, t.gatewayClient, t.requestPolicy, t.iapTransactionStore)
        val o = g<OperativeEventObserver>()
        same(listOf(g<GetUniversalRequestForPayLoad>(), g<CoroutineDispatcher>("default_dispatcher"), g<OperativeEventRepository>(),
            g<UniversalRequestDataSource>(), g<UniversalRequestEventSender>()),
            o.getUniversalRequestForPayLoad, o.dispatcher, o.repository, o.universalRequestDataSource, o.universalRequestEventSender)
        val d = g<SendDiagnosticEvent>() as AndroidSendDiagnosticEvent
        val api = g<GetOperativeEventApi>()
        // The last three pairs reach into other objects: the client-error diagnostics sender, the
        // store event listener factory and the transaction data getter.
        same(listOf(g<DiagnosticEventRepository>(), g<GetDiagnosticEventRequest>(), g<OperativeEventRepository>(), g<GetOperativeEventRequest>(),
            g<SendDiagnosticEvent>(), g<StoreWebViewEventSender>(), g<GetByteStringId>()),
            d.repository, d.getDiagnosticEventRequest, api.repository, api.getOperativeEventRequest,
            g<AndroidSendWebViewClientErrorDiagnostics>().sendDiagnosticEvent, g<StoreEventListenerFactory>().storeWebViewEventSender,
            (g<GetTransactionData>() as GetAndroidTransactionData).getByteStringId)
    }

    @Test fun `DI-J7 persistence`() {
        val s = g<SessionRepository>() as AndroidSessionRepository
        // The four stores come from distinct qualifiers, so swapping any two constructor arguments
        // fails the identity check.
        same(listOf(g<ByteStringDataSource>("gateway_cache.pb"), g<ByteStringDataSource>("privacy.pb"), g<ByteStringDataSource>("privacy_fsm.pb"),
            g<ByteStringDataSource>("native_configuration.pb"), g<NativeConfiguration>(), g<CoroutineDispatcher>("io_dispatcher")),
            s.gatewayCacheStore, s.privacyStore, s.privacyFsmStore, s.nativeConfigurationStore, s.defaultNativeConfiguration, s.dispatcher)
        // For each file name, the ByteStringDataSource under that qualifier must wrap the
        // DataStore single under the same qualifier; the name is also the assertion message.
        listOf("gateway_cache.pb", "privacy.pb", "privacy_fsm.pb", "native_configuration.pb", "iap_transaction.pb", "auid.pb", "idfi.pb", "glinfo.pb")
            .forEach { assertSame(it, g<DataStore<*>>(it), g<ByteStringDataSource>(it).dataStore) }
        assertSame(g<DataStore<*>>("webview_config.pb"), g<WebviewConfigurationDataSource>().dataStore)
        // Public and private storage are separate singles, so identity checks elsewhere reveal
        // which one a consumer received.
        assertNotSame(g<JsonStorage>("PUBLIC"), g<JsonStorage>("PRIVATE"))
        assertNotSame(g<ByteStringDataSource>("privacy.pb"), g<ByteStringDataSource>("privacy_fsm.pb"))
        // The migration sits under "glinfo" while its data source sits under "glinfo.pb": two
        // different keys.
        assertSame(g<GetOpenGLRendererInfo>(), (g<DataMigration<*>>("glinfo") as FetchGLInfoDataMigration).getOpenGLRendererInfo)
    }

    @Test fun `DI-J8 device info, consent and mediation`() {
        val d = g<DeviceInfoRepository>() as AndroidDeviceInfoRepository
        same(listOf(g<StaticDeviceInfoDataSource>(), g<DynamicDeviceInfoDataSource>(), g<PrivacyDeviceInfoDataSource>()),
            d.staticDeviceInfoDataSource, d.dynamicDeviceInfoDataSource, d.privacyDeviceInfoDataSource)
        val st = g<StaticDeviceInfoDataSource>() as AndroidStaticDeviceInfoDataSource
        same(listOf(context, g<ByteStringDataSource>("idfi.pb"), g<ByteStringDataSource>("auid.pb"), g<ByteStringDataSource>("glinfo.pb"),
            g<AnalyticsDataSource>()), st.context, st.idfiStore, st.auidStore, st.glInfoStore, st.analyticsDataSource)
        val dev = g<DeveloperConsentDataSource>() as AndroidDeveloperConsentDataSource
        val leg = g<LegacyUserConsentDataSource>() as AndroidLegacyUserConsentDataSource
        // Rules and storage are paired per consent source: developer consent gets
        // "dev_consent_privacy_rules" with "PUBLIC", legacy consent gets "legacy_privacy_rules"
        // with "PRIVATE". The last two pairs check that each repository wraps its own source.
        same(listOf(g<FlattenerRulesUseCase>("dev_consent_privacy_rules"), g<JsonStorage>("PUBLIC"), g<FlattenerRulesUseCase>("legacy_privacy_rules"),
            g<JsonStorage>("PRIVATE"), dev, leg),
            dev.rules, dev.storage, leg.rules, leg.storage, (g<DeveloperConsentRepository>() as AndroidDeveloperConsentRepository).dataSource,
            (g<LegacyUserConsentRepository>() as AndroidLegacyUserConsentRepository).dataSource)
        val med = g<MediationDataSource>() as AndroidMediationDataSource
        val dyn = g<DynamicDeviceInfoDataSource>() as AndroidDynamicDeviceInfoDataSource
        // context is expected twice because both the dynamic and the privacy device-info sources
        // take the application context.
        same(listOf(g<JsonStorage>("PUBLIC"), med, context, g<LifecycleDataSource>(), context, g<SessionRepository>()),
            med.storage, (g<MediationRepository>() as AndroidMediationRepository).dataSource, dyn.context, dyn.lifecycleDataSource,
            (g<PrivacyDeviceInfoDataSource>() as AndroidPrivacyDeviceInfoDataSource).context,
            (g<GetOpenGLRendererInfo>() as GetAndroidOpenGLRendererInfo).sessionRepository)
    }

    @Test fun `DI-J9 Open Measurement`() {
        val r = g<OpenMeasurementRepository>() as AndroidOpenMeasurementRepository
        // The Open Measurement repository is bound to the main dispatcher single.
        same(listOf(g<CoroutineDispatcher>("main_dispatcher"), g<OmidManager>()), r.dispatcher, r.omidManager)
        val i = g<InitializeOMSDK>() as InitializeOMAndroidSDK
        same(listOf(context, g<SendDiagnosticEvent>(), g<SessionRepository>(), r), i.context, i.sendDiagnosticEvent, i.sessionRepository, i.repository)
        val start = g<AndroidOmStartSession>(); val fin = g<OmFinishSession>() as AndroidOmFinishSession
        val imp = g<OmImpressionOccurred>() as AndroidOmImpressionOccurred
        // The same repository r is expected four times, so starting a session, finishing it,
        // recording impressions and reading OM data all use one repository instance.
        same(listOf(r, g<SendDiagnosticEvent>(), r, g<SendDiagnosticEvent>(), r, g<SendDiagnosticEvent>(), r),
            start.repository, start.sendDiagnosticEvent, fin.repository, fin.sendDiagnosticEvent, imp.repository, imp.sendDiagnosticEvent,
            (g<GetOmData>() as CommonGetOmData).repository)
    }

    @Test fun `DI-J10 file cache and web-view client`() {
        val c = g<CacheRepository>() as AndroidCacheRepository
        // The two CacheDataSource singles are told apart only by the "local" and "remote"
        // qualifiers.
        same(listOf(g<CoroutineDispatcher>("io_dispatcher"), g<CacheDataSource>("local"), g<CacheDataSource>("remote"), context),
            c.dispatcher, c.local, c.remote, c.context)
        assertTrue(c.local is AndroidLocalCacheDataSource && c.remote is AndroidRemoteCacheDataSource)
        // The remote source holds the shared HttpClient single rather than its own client.
        assertSame(g<HttpClient>(), (c.remote as AndroidRemoteCacheDataSource).httpClient)
        val w = g<AndroidWebViewClient>()
        // context is expected twice, for the cache asset loader and the cached-asset getter; c is
        // the getter's repository.
        same(listOf(g<GetWebViewCacheAssetLoader>(), g<GetAdAssetLoader>(), g<GetCachedAsset>(), context, c, context),
            w.getWebViewCacheAssetLoader, w.getAdAssetLoader, w.getCachedAsset, g<GetWebViewCacheAssetLoader>().context,
            g<GetCachedAsset>().cacheRepository, g<GetCachedAsset>().context)
        val f = g<CacheFile>() as CommonCacheFile; val cl = g<ClearCache>() as CommonClearCache; val ic = g<GetIsFileCache>() as CommonGetIsFileCache
        // Caching a file, clearing the cache and checking for a cached file all hold the one cache
        // repository c.
        same(listOf(c, g<SendDiagnosticEvent>(), c, g<SendDiagnosticEvent>(), c, g<SendDiagnosticEvent>()),
            f.cacheRepository, f.sendDiagnosticEvent, cl.cacheRepository, cl.sendDiagnosticEvent, ic.cacheRepository, ic.sendDiagnosticEvent)
    }

    @Test fun `DI-J11 dispatchers, jobs, scopes and the context`() {
        // The dispatcher qualifiers resolve to the standard Dispatchers objects themselves, and
        // the Context to the test's application.
        same(listOf(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main, context),
            g<CoroutineDispatcher>("io_dispatcher"), g<CoroutineDispatcher>("default_dispatcher"), g<CoroutineDispatcher>("main_dispatcher"), g<Context>())
        // Maps each scope qualifier to the name its SdkCoroutineScope must carry, e.g.
        // "LoadCoroutineScopeFactory" to "load".
        mapOf("init_scope" to "init", "LoadCoroutineScopeFactory" to "load", "ShowCoroutineScopeFactory" to "show",
            "TokenCoroutineScopeDefinition" to "token").forEach { (key, name) ->
            val s = g<CoroutineScope>(key) as SdkCoroutineScope
            assertEquals(name, s.name)
            same(listOf(g<ISDKDispatchers>(), g<CompletableJob>("sdk"), g<Job>("public_job")), s.dispatchers, s.sdkJob, s.publicJob)
            // The scope's Job must be a child of the "sdk" job, so cancelling that job also
            // cancels the scope's coroutines.
            assertTrue(g<CompletableJob>("sdk").children.contains(s.coroutineContext[Job]))
        }
    }

    @Test fun `DI-J12 services built by the KoinModule`() {
        val m = g<MeasurementsService>(); val t = g<TopicsService>()
        // Both services take the same context and dispatchers; the last two pairs check the volume
        // monitor's VolumeChange and the async token storage's metrics sender.
        same(listOf(context, g<ISDKDispatchers>(), context, g<ISDKDispatchers>(), g<VolumeChange>(), g<SDKMetricsSender>()),
            m.context, m.dispatchers, t.context, t.dispatchers, g<VolumeChangeMonitor>().volumeChange, g<AsyncTokenStorage>().sdkMetricsSender)
    }
}
