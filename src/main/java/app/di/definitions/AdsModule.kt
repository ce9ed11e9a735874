/*
 * Registers this SDK's dependency graph with Koin: ServiceModuleDefinition.defineModule fills a
 * Koin Module with single and factory bindings, and the top-level module value holds that Module.
 * The nested definition objects each turn a Koin Scope into one concrete instance by resolving its
 * constructor arguments with scope.get. Data therefore flows from a Koin lookup, through one of
 * these create methods, into the constructed use case or repository. One KoinModule, created
 * inside defineModule, is shared by every lambda that passes koinModule. Bindings are keyed by
 * registered type plus optional string qualifier, so a consumer's get must name the same type and
 * qualifier used here; several entries, such as the SessionRepository single, feed many
 * definitions, which then receive the same instance.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import android.content.Context
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreEventListenerFactory
import com.unity3d.services.store.core.StoreExceptionHandler
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.core.qualifier.named

/**
 * Groups the hand-written definitions with the registration entry point. It has no properties of
 * its own, so it needs no setup before defineModule is called.
 */
internal object ServiceModuleDefinition {

    /**
     * This is a class rather than an object because it carries the KoinModule whose
     * transactionCoroutineScope builds the scope. defineModule constructs a new wrapper on every
     * factory call, but each wrapper holds the same KoinModule.
     */
    class TransactionCoroutineScopeDefinition(private val module: KoinModule) {
        /**
         * Resolves three inputs in argument order and hands them to transactionCoroutineScope: the
         * ISDKDispatchers single, then values qualified "sdk" and "public_job". The types of the
         * two qualified lookups are inferred from transactionCoroutineScope's parameters. Each
         * lookup therefore resolves only if that parameter's type equals the type its binding was
         * registered under; for "public_job" that type is Job. The dispatchers and the job are
         * singles, so every scope produced here receives the same dispatcher set and the same Job
         * instance.
         */
        fun create(scope: Scope, params: ParametersHolder) =
            module.transactionCoroutineScope(
                scope.get<ISDKDispatchers>(),
                scope.get(StringQualifier("sdk")),
                scope.get(StringQualifier("public_job"))
            )
    }


    /**
     * Its create is called only from the HandleGatewayInitializationResponse single in
     * defineModule. It therefore runs once per Koin application, on the first lookup of that type.
     */
    object GatewayInitializationResponseDefinition {
        /**
         * The fourth argument is the CoroutineScope single registered with named("init_scope").
         * Koin's named builds a StringQualifier from its string, so this StringQualifier lookup
         * and that registration form the same key. The type of this lookup is inferred from the
         * matching constructor parameter.
         */
        fun create(scope: Scope, params: ParametersHolder): HandleAndroidGatewayInitializationResponse =
            HandleAndroidGatewayInitializationResponse(
                scope.get<TransactionEventManager>(),
                scope.get<TriggerInitializationCompletedRequest>(),
                scope.get<SessionRepository>(),
                scope.get(StringQualifier("init_scope"))
            )
    }

    object GatewayUniversalResponseDefinition {
        /**
         * Builds the universal-response handler from the shared SessionRepository and
         * DeviceInfoRepository singles. Its registration declares HandleGatewayUniversalResponse,
         * so only a lookup by that type finds it.
         */
        fun create(scope: Scope, params: ParametersHolder): HandleAndroidGatewayUniversalResponse =
            HandleAndroidGatewayUniversalResponse(
                scope.get<SessionRepository>(),
                scope.get<DeviceInfoRepository>()
            )
    }


    object UniversalRequestSharedDataDefinition {
        /**
         * All five collaborators are singles. The resulting shared-data builder therefore sees the
         * same session, device-info, consent, timestamp and limited-token instances as every other
         * definition that resolves them.
         */
        fun create(scope: Scope, params: ParametersHolder): GetAndroidUniversalRequestSharedData =
            GetAndroidUniversalRequestSharedData(
                scope.get<GetSharedDataTimestamps>(),
                scope.get<SessionRepository>(),
                scope.get<DeviceInfoRepository>(),
                scope.get<GetLimitedSessionToken>(),
                scope.get<DeveloperConsentRepository>()
            )
    }

    object OtherRequestPolicyDefinition {
        /**
         * Takes only the SessionRepository single. It is registered as a GetRequestPolicy
         * qualified "other_req".
         */
        fun create(scope: Scope, params: ParametersHolder): GetOtherRequestPolicy =
            GetOtherRequestPolicy(
                scope.get<SessionRepository>()
            )
    }

    object OperativeEventRequestPolicyDefinition {
        /**
         * Takes only the SessionRepository single. Its registration declares no type, so it is
         * keyed by GetOperativeEventRequestPolicy itself.
         */
        fun create(scope: Scope, params: ParametersHolder): GetOperativeEventRequestPolicy =
            GetOperativeEventRequestPolicy(
                scope.get<SessionRepository>()
            )
    }

    object InitRequestPolicyDefinition {
        /**
         * Takes only the SessionRepository single. It is registered as the GetRequestPolicy
         * qualified "init_req", which is the policy InitializeBoldSdkDefinition resolves.
         */
        fun create(scope: Scope, params: ParametersHolder): GetInitRequestPolicy =
            GetInitRequestPolicy(
                scope.get<SessionRepository>()
            )
    }

    object CommonWebViewBridgeDefinition {
        /**
         * Resolves nothing from the scope. Because its binding is a single, one bridge instance
         * serves every GetWebViewBridgeUseCase lookup.
         */
        fun create(scope: Scope, params: ParametersHolder): GetCommonWebViewBridgeUseCase =
            GetCommonWebViewBridgeUseCase()
    }

    object CachedAssetDefinition {
        /**
         * The Context comes from the Context single built by AndroidContextFactory. The
         * CacheRepository comes from the single built by
         * CacheRepositoryDefinition.createAndroidCacheRepository.
         */
        fun create(scope: Scope, params: ParametersHolder): GetCachedAsset =
            GetCachedAsset(
                scope.get<CacheRepository>(),
                scope.get<Context>()
            )
    }

    object InitializeBoldSdkDefinition {
        /**
         * Gathers fifteen collaborators in constructor order. Worked example: the fourth argument
         * asks for GetRequestPolicy with qualifier "init_req". That key matches only the
         * InitRequestPolicyDefinition single, not the "other_req" or "ad_req" policies registered
         * under the same type. The first argument's type is inferred from the constructor and is
         * filled by the "default_dispatcher" CoroutineDispatcher single. These lookups run only
         * when InitializeAndroidBoldSDK is first requested. Any dependency not yet created is
         * built at that moment, and an unresolvable one surfaces as a Koin exception from that
         * request.
         */
        fun create(scope: Scope, params: ParametersHolder): InitializeAndroidBoldSDK =
            InitializeAndroidBoldSDK(
                scope.get(StringQualifier("default_dispatcher")),
                scope.get<InitializeOMSDK>(),
                scope.get<GetInitializationRequest>(),
                scope.get<GetRequestPolicy>(StringQualifier("init_req")),
                scope.get<ClearCache>(),
                scope.get<HandleGatewayInitializationResponse>(),
                scope.get<GatewayClient>(),
                scope.get<SessionRepository>(),
                scope.get<EventObservers>(),
                scope.get<TriggerInitializeListener>(),
                scope.get<SendDiagnosticEvent>(),
                scope.get<DiagnosticEventRepository>(),
                scope.get<StorageManager>(),
                scope.get<ConfigurationReader>(),
                scope.get<SDKPropertiesManager>()
            )
    }

    object PrivacyUpdateRequestDefinition {
        /**
         * Wraps the GetUniversalRequestForPayLoad single built by
         * UniversalRequestForPayLoadDefinition. The result is keyed by GetPrivacyUpdateRequest,
         * because its registration declares no type.
         */
        fun create(scope: Scope, params: ParametersHolder): GetPrivacyUpdateRequest =
            GetPrivacyUpdateRequest(
                scope.get<GetUniversalRequestForPayLoad>()
            )
    }

    object WebViewConfigDefinition {
        /**
         * Reads through the WebviewConfigurationDataSource single built by
         * WebviewConfigDefinition.createWebviewConfigurationDataSource.
         */
        fun create(scope: Scope, params: ParametersHolder): GetLatestWebViewConfiguration =
            GetLatestWebViewConfiguration(
                scope.get<WebviewConfigurationDataSource>()
            )
    }

    /**
     * Bindings are singles except the transaction scope and the factories below; Koin builds a single lazily on
     * its first lookup, so registration order does not decide creation order or constrain
     * dependencies between these entries.
     */
    fun defineModule(module: Module) {
        // One KoinModule is created per defineModule call. Every lambda below that passes
        // koinModule captures it, including the transaction-scope factory and all the definitions
        // constructed with it. The top-level value calls defineModule once, so the whole graph
        // shares one KoinModule.
        val koinModule = KoinModule()

        // With no type argument, Koin keys this single by the lambda's return type,
        // GetLatestWebViewConfiguration, and a get of any supertype does not match it. The same
        // holds for the untyped singles for the operative policy, the cached asset, the bold SDK
        // initializer and the privacy update request.
        module.single { p -> WebViewConfigDefinition.create(this, p) }

        // Declaring the interface here is what lets get<GetUniversalRequestSharedData>() return
        // the Android implementation. Without the type argument, the key would be the concrete
        // class.
        module.single<GetUniversalRequestSharedData> { p -> UniversalRequestSharedDataDefinition.create(this, p) }

        // A new transaction scope is created on every request.
        module.factory(StringQualifier("transaction_scope")) { p ->
            TransactionCoroutineScopeDefinition(koinModule).create(this, p)
        }

        // This is one of three GetRequestPolicy bindings, told apart only by qualifier:
        // "other_req" here, "init_req" below and "ad_req" in the ad section. An unqualified
        // get<GetRequestPolicy>() matches none of them.
        module.single<GetRequestPolicy>(StringQualifier("other_req")) { p -> OtherRequestPolicyDefinition.create(this, p) }

        // Registered under GetWebViewBridgeUseCase, so the common bridge use case is what lookups
        // of that type receive.
        module.single<GetWebViewBridgeUseCase> { p -> CommonWebViewBridgeDefinition.create(this, p) }

        // Unlike the other two session-based policies, this one is not reachable as a
        // GetRequestPolicy. It resolves only through its own class.
        module.single { p -> OperativeEventRequestPolicyDefinition.create(this, p) }

        // This qualifier must equal the one InitializeBoldSdkDefinition passes. Renaming either
        // side alone leaves InitializeAndroidBoldSDK unresolvable.
        module.single<GetRequestPolicy>(StringQualifier("init_req")) { p -> InitRequestPolicyDefinition.create(this, p) }

        // Keyed by GetCachedAsset. Creating it pulls in the CacheRepository and Context singles.
        module.single { p -> CachedAssetDefinition.create(this, p) }

        // Registered under the interface because InitializeBoldSdkDefinition looks up
        // HandleGatewayInitializationResponse. Keyed by the concrete class instead, that lookup
        // would find nothing.
        module.single<HandleGatewayInitializationResponse> { p -> GatewayInitializationResponseDefinition.create(this, p) }

        // The first lookup of InitializeAndroidBoldSDK creates its fifteen dependencies, and
        // transitively everything they need, if they do not already exist.
        module.single { p -> InitializeBoldSdkDefinition.create(this, p) }

        // Keyed by GetPrivacyUpdateRequest. Its only input is the GetUniversalRequestForPayLoad
        // single registered in the gateway section.
        module.single { p -> PrivacyUpdateRequestDefinition.create(this, p) }

        // Follows the same pattern as the initialization handler: the interface key is what
        // lookups of HandleGatewayUniversalResponse match.
        module.single<HandleGatewayUniversalResponse> { p -> GatewayUniversalResponseDefinition.create(this, p) }

        // The other definitions of this folder, each under the key its consumers look it up by.
        // The ad-player bridge functions and the load/show/token scopes have no consumer here:
        // each is a factory named after its definition, so a host can fetch them.
        module.apply {
            // SDK initialization
            single<AlternativeFlowReader> { p -> AlternativeFlowReaderDefinition(this, p) }
            // Inside each lambda, this is the Koin Scope doing the resolution and p is the
            // ParametersHolder given to get. That is the same pair the create methods above
            // receive.
            single<AndroidBoldExperimentHandler> { p -> BoldExperimentHandlerProvider(this, p) }
            single<GetInitializationState> { p -> CommonInitializationStateDefinition(this, p) }
            single<ConfigurationReader> { p -> ConfigurationReaderDefinition(this, p) }
            single<GetInitializationCompletedRequest> { p -> InitializationCompletedRequestDefinition(this, p) }
            single<GetInitializationRequest> { p -> InitializationRequestDefinition(this, p) }
            // InitializeSDK, InitializeStateError and InitializeStateReset are separate singles,
            // each resolved by its own type.
            single<InitializeSDK> { p -> InitializeSdkDefinition(this, p) }
            single<InitializeStateError> { p -> InitializeStateErrorDefinition(this, p) }
            single<InitializeStateReset> { p -> InitializeStateResetDefinition(this, p) }
            // The SDKPropertiesManager and StorageManager singles are among the arguments of
            // InitializeBoldSdkDefinition, so that initializer and any other consumer share one
            // instance of each.
            single<SDKPropertiesManager> { p -> SdkPropertiesManagerDefinition.createAndroidSDKPropertiesManager(this, p) }
            single<CommonSetInitializationState> { p -> SetInitializationStateProvider(this, p) }
            single<StorageManager> { p -> StorageManagerDefinition.createAndroidStorageManager(this, p) }
            // The TriggerInitializationCompletedRequest single is the second argument of the
            // gateway initialization response handler.
            single<TriggerInitializationCompletedRequest> { p -> TriggerAndroidInitializationCompletedRequestDefinition(this, p) }
            // The TriggerInitializeListener single is passed to the bold SDK initializer.
            single<TriggerInitializeListener> { p -> TriggerInitializeListenerFactory(this, p) }
            // ad load, show and refresh
            single<AdRepository> { p -> AdRepositoryDefinition.createAndroidAdRepository(this, p) }
            single<AndroidLoad> { p -> AndroidLoadDefinition(this, p) }
            single<CampaignRepository> { p -> CampaignRepositoryDefinition(this, p) }
            single<ExecuteAdViewerRequest> { p -> ExecuteAdViewerRequestProvider(this, p) }
            single<GameServerIdReader> { p -> GameServerIdReaderDefinition(this, p) }
            single<CommonGetAdObject> { p -> GetAdObjectProvider(this, p) }
            // named("ad_req") yields the same StringQualifier key as StringQualifier("ad_req").
            // This third GetRequestPolicy therefore needs that exact string to be resolved.
            single<GetRequestPolicy>(named("ad_req")) { p -> GetAdRequestPolicyDefinition(this, p) }
            single<GetAdDataRefreshRequest> { p -> GetAndroidAdDataRefreshRequestDefinition(this, p) }
            single<GetAdPlayerConfigRequest> { p -> GetAndroidAdPlayerConfigRequestDefinition(this, p) }
            single<GetAndroidAdPlayerContext> { p -> GetAndroidAdPlayerContextDefinition(this, p) }
            single<GetAdRequest> { p -> GetAndroidAdRequestDefinition(this, p) }
            single<HandleGatewayAdResponse> { p -> HandleGatewayAndroidAdResponseDefinition(this, p) }
            single<HandleOpenUrl> { p -> HandleOpenUrlProvider(this, p) }
            // A new LegacyShowUseCaseFactory is constructed and then invoked with the scope and
            // parameters. Because the binding is a single, this happens once.
            single<LegacyShowUseCase> { p -> LegacyShowUseCaseFactory()(this, p) }
            single<Refresh> { p -> RefreshProvider(this, p) }
            single<Show> { p -> ShowProvider(this, p) }
            // header-bidding token
            single<GetByteStringId> { p -> AndroidGenerateByteStringIdDefinition(this, p) }
            // AsyncTokenStorageFactory is constructed with the shared koinModule before being
            // invoked, like every other entry that takes koinModule.
            single<AsyncTokenStorage> { p -> AsyncTokenStorageFactory(koinModule)(this, p) }
            single<GetClientInfo> { p -> ClientInfoDefinition.createGetAndroidClientInfo(this, p) }
            single<CommonInitAwaitingGetHeaderBiddingToken> { p -> CommonInitAwaitingGetHeaderBiddingTokenDefinition(this, p) }
            single<GetHeaderBiddingToken> { p -> GetHeaderBiddingTokenProvider(this, p) }
            // The GetLimitedSessionToken single is one of the inputs of the universal-request
            // shared-data builder.
            single<GetLimitedSessionToken> { p -> LimitedSessionTokenDefinition(this, p) }
            // The GetSharedDataTimestamps single is another input of that shared-data builder.
            single<GetSharedDataTimestamps> { p -> SharedDataTimestampsDefinition(this, p) }
            // ad-player bridge functions
            factory<ExposedFunction>(named("AdContextProvider")) { p -> AdContextProvider(this, p) }
            factory<ExposedFunction>(named("AdDataRefreshProvider")) { p -> AdDataRefreshProvider(this, p) }
            factory<ExposedFunction>(named("AllowedPiiGetterProvider")) { p -> AllowedPiiGetterProvider(this, p) }
            factory<ExposedFunction>(named("AllowedPiiSetterProvider")) { p -> AllowedPiiSetterProvider(this, p) }
            factory<ExposedFunction>(named("BannerImpressionExposedFunctionDefinition")) { p -> BannerImpressionExposedFunctionDefinition(this, p) }
            factory<ExposedFunction>(named("CampaignStateShownProvider")) { p -> CampaignStateShownProvider(this, p) }
            factory<ExposedFunction>(named("ClearStorageFunctionDefinition")) { p -> ClearStorageFunctionDefinition.provideClearStorageFunction(this, p) }
            factory<ExposedFunction>(named("ConnectionTypeDefinition")) { p -> ConnectionTypeDefinition(this, p) }
            factory<ExposedFunction>(named("DeviceMaxVolumeExposure")) { p -> DeviceMaxVolumeExposure(this, p) }
            factory<ExposedFunction>(named("DeviceVolumeFactory")) { p -> DeviceVolumeFactory(this, p) }
            factory<ExposedFunction>(named("DiagnosticEventExposure")) { p -> DiagnosticEventExposure(this, p) }
            factory<ExposedFunction>(named("DownloadFactory")) { p -> DownloadFactory(this, p) }
            // Because the enclosing binding is a factory, a fresh ExposedFunctionFactory is
            // constructed on every lookup before it is invoked.
            factory<ExposedFunction>(named("ExposedFunctionFactory")) { p -> ExposedFunctionFactory()(this, p) }
            factory<ExposedFunction>(named("ExposedFunctionsDefinition")) { p -> ExposedFunctionsDefinition(this, p) }
            factory<ExposedFunction>(named("OmDataExposure")) { p -> OmDataExposure(this, p) }
            factory<ExposedFunction>(named("OmFinishSessionExposure")) { p -> OmFinishSessionExposure(this, p) }
            factory<ExposedFunction>(named("OmImpressionExposure")) { p -> OmImpressionExposure(this, p) }
            factory<ExposedFunction>(named("OmStartSessionExposure")) { p -> OmStartSessionExposure(this, p) }
            factory<ExposedFunction>(named("OpenUrlFactory")) { p -> OpenUrlFactory(this, p) }
            factory<ExposedFunction>(named("OperativeEventExposure")) { p -> OperativeEventExposure(this, p) }
            factory<ExposedFunction>(named("PrivacyExposedFunctionDefinition")) { p -> PrivacyExposedFunctionDefinition.providePrivacyFunction(this, p) }
            factory<ExposedFunction>(named("PrivacyFsmGetterProvider")) { p -> PrivacyFsmGetterProvider(this, p) }
            factory<ExposedFunction>(named("PrivacyFsmSetterProvider")) { p -> PrivacyFsmSetterProvider(this, p) }
            factory<ExposedFunction>(named("PrivacyUpdateRequestFactory")) { p -> PrivacyUpdateRequestFactory(this, p) }
            factory<ExposedFunction>(named("ScreenHeightExposure")) { p -> ScreenHeightExposure(this, p) }
            factory<ExposedFunction>(named("ScreenWidthExposure")) { p -> ScreenWidthExposure(this, p) }
            factory<ExposedFunction>(named("SessionTokenFactory")) { p -> SessionTokenFactory(this, p) }
            factory<ExposedFunction>(named("SetStorageFunctionProvider")) { p -> SetStorageFunctionProvider(this, p) }
            factory<ExposedFunction>(named("TrackingTokenUpdateProvider")) { p -> TrackingTokenUpdateProvider(this, p) }
            factory<ExposedFunction>(named("WriteStorageExposure")) { p -> WriteStorageExposure(this, p) }
            // gateway and universal requests
            single<GatewayClient> { p -> CommonGatewayClientDefinition(this, p) }
            single<HandleGatewayEventResponse> { p -> GatewayAndroidEventResponseDefinition.provideGatewayAndroidEventResponse(this, p) }
            // The HttpClient single is built through a factory holding the shared koinModule.
            single<HttpClient> { p -> HttpClientFactory(koinModule)(this, p) }
            single<SendPrivacyUpdateRequest> { p -> SendPrivacyUpdateRequestFactory()(this, p) }
            single<UniversalRequestDataSource> { p -> UniversalRequestDataSourceFactory()(this, p) }
            single<UniversalRequestEventSender> { p -> UniversalRequestEventSenderFactory()(this, p) }
            // The GetUniversalRequestForPayLoad single is the only input of the privacy update
            // request definition.
            single<GetUniversalRequestForPayLoad> { p -> UniversalRequestForPayLoadDefinition(this, p) }
            // diagnostic, operative and transaction events
            single<GetDiagnosticEventBatchRequest> { p -> DiagnosticBatchRequestFactory(this, p) }
            // The DiagnosticEventRepository single is passed to the bold SDK initializer.
            single<DiagnosticEventRepository> { p -> DiagnosticEventRepositoryDefinition(this, p) }
            single<GetDiagnosticEventRequest> { p -> DiagnosticEventRequestDefinition(this, p) }
            // The EventObservers single is passed to the bold SDK initializer.
            single<EventObservers> { p -> EventObserversFactory(this, p) }
            single<StoreExceptionHandler> { p -> GatewayStoreExceptionHandlerDefinition(this, p) }
            single<GetTransactionRequest> { p -> GetCommonTransactionRequestDefinition(this, p) }
            single<GetOperativeEventRequest> { p -> GetOperativeEventRequestDefinition(this, p) }
            single<GetOperativeEventApi> { p -> OperativeEventApiFactory(this, p) }
            single<OperativeEventObserver> { p -> OperativeEventObserverDefinition(this, p) }
            single<OperativeEventRepository> { p -> OperativeEventRepositoryDefinition(this, p) }
            // The SendDiagnosticEvent single is passed to the bold SDK initializer.
            single<SendDiagnosticEvent> { p -> SendDiagnosticEventProvider(this, p) }
            single<AndroidSendWebViewClientErrorDiagnostics> { p -> SendWebViewClientErrorDiagnosticsProvider(this, p) }
            single<StoreEventListenerFactory> { p -> StoreEventListenerFactoryProvider(this, p) }
            single<StoreMonitor> { p -> StoreMonitorFactory()(this, p) }
            single<GetTransactionData> { p -> TransactionDataFactory(this, p) }
            // The TransactionEventManager single is the first argument of the gateway
            // initialization response handler.
            single<TransactionEventManager> { p -> TransactionEventManagerDefinition.createTransactionEventManager(this, p) }
            single<TransactionEventObserver> { p -> TransactionEventObserverDefinition(this, p) }
            single<TransactionEventRepository> { p -> TransactionEventRepositoryProvider(this, p) }
            // persistence
            single<DataMigration<*>>(named("supersonic_shared_preferen")) { p -> AuidDataMigrationDefinition(koinModule)(this, p) }
            single<DataMigration<*>>(named("unityads-installinfo")) { p -> DataMigrationFactory(koinModule)(this, p) }
            single<DataMigration<*>>(named("glinfo")) { p -> FetchGLInfoDataMigrationDefinition.provideFetchGLInfoDataMigration(this, p) }
            // These DataStore qualifiers reappear on the ByteStringDataSource bindings below.
            // Koin's key combines type and qualifier, so "auid.pb" as a DataStore and "auid.pb" as
            // a ByteStringDataSource are distinct entries and do not override each other.
            single<DataStore<*>>(named("auid.pb")) { p -> AuidDataStoreDefinition(koinModule)(this, p) }
            single<DataStore<*>>(named("gateway_cache.pb")) { p -> GatewayDataStoreFactory(koinModule)(this, p) }
            single<DataStore<*>>(named("glinfo.pb")) { p -> GlInfoDataStoreDefinition(koinModule)(this, p) }
            single<DataStore<*>>(named("iap_transaction.pb")) { p -> IapTransactionDataStoreDefinition(koinModule)(this, p) }
            single<DataStore<*>>(named("idfi.pb")) { p -> IdfiDataStoreDefinition(koinModule)(this, p) }
            single<DataStore<*>>(named("native_configuration.pb")) { p -> NativeConfigurationDataStoreFactory(koinModule)(this, p) }
            single<DataStore<*>>(named("privacy.pb")) { p -> PrivacyDataStoreFactory(koinModule)(this, p) }
            single<DataStore<*>>(named("privacy_fsm.pb")) { p -> PrivacyFsmDataStoreFactory(koinModule)(this, p) }
            single<DataStore<*>>(named("universal_request.pb")) { p -> UniversalRequestDataStoreDefinition(koinModule)(this, p) }
            single<DataStore<*>>(named("webview_config.pb")) { p -> WebViewConfigurationDataStoreDefinition(koinModule)(this, p) }
            // Worked example: get<ByteStringDataSource>(named("privacy.pb")) resolves to the
            // PrivacyDataStoreFactory2 entry. get<DataStore<*>>(named("privacy.pb")) resolves to
            // the PrivacyDataStoreFactory entry.
            single<ByteStringDataSource>(named("auid.pb")) { p -> AuidDataSourceDefinition(koinModule)(this, p) }
            single<ByteStringDataSource>(named("gateway_cache.pb")) { p -> ByteStringDataSourceDefinition(koinModule)(this, p) }
            single<ByteStringDataSource>(named("glinfo.pb")) { p -> GlInfoDataSourceDefinition(koinModule).provideGlInfoDataSource(this, p) }
            single<ByteStringDataSource>(named("iap_transaction.pb")) { p -> IapTransactionDataStoreFactory(koinModule)(this, p) }
            single<ByteStringDataSource>(named("idfi.pb")) { p -> IdfiDataSourceDefinition(koinModule)(this, p) }
            single<ByteStringDataSource>(named("native_configuration.pb")) { p -> NativeConfigurationDataSourceDefinition(koinModule)(this, p) }
            single<ByteStringDataSource>(named("privacy.pb")) { p -> PrivacyDataStoreFactory2(koinModule)(this, p) }
            single<ByteStringDataSource>(named("privacy_fsm.pb")) { p -> PrivacyFsmDataSourceDefinition(koinModule)(this, p) }
            // The two JsonStorage singles are separated only by "PRIVATE" and "PUBLIC". An
            // unqualified JsonStorage lookup matches neither.
            single<JsonStorage>(named("PRIVATE")) { p -> JsonStorageDefinition(koinModule).provideJsonStorage(this, p) }
            single<JsonStorage>(named("PUBLIC")) { p -> PublicJsonStorageDefinition(koinModule)(this, p) }
            single<NativeConfiguration> { p -> NativeConfigurationDefinition(koinModule).provideNativeConfiguration(this, p) }
            // This is the one SessionRepository instance received by seven definitions at the top
            // of this object: both gateway-response handlers, the shared-data builder, the three
            // request policies and the bold SDK initializer.
            single<SessionRepository> { p -> SessionRepositoryDefinition.createAndroidSessionRepository(this, p) }
            // The WebviewConfigurationDataSource single is the only input of
            // WebViewConfigDefinition.
            single<WebviewConfigurationDataSource> { p -> WebviewConfigDefinition.createWebviewConfigurationDataSource(this, p) }
            // device info, consent and mediation
            single<AnalyticsDataSource> { p -> AndroidAnalyticsDataSourceDefinition(this, p) }
            single<MediationRepository> { p -> AndroidMediationRepositoryDefinition.provideAndroidMediationRepository(this, p) }
            single<DeveloperConsentDataSource> { p -> DeveloperConsentDataSourceDefinition(this, p) }
            // The DeveloperConsentRepository single is the last argument of the universal-request
            // shared-data builder.
            single<DeveloperConsentRepository> { p -> DeveloperConsentRepositoryDefinition(this, p) }
            // The DeviceInfoRepository single is shared by the universal-response handler and the
            // shared-data builder.
            single<DeviceInfoRepository> { p -> DeviceInfoRepositoryDefinition(this, p) }
            single<DynamicDeviceInfoDataSource> { p -> DynamicDeviceInfoDataSourceDefinition(this, p) }
            single<LegacyUserConsentDataSource> { p -> LegacyUserConsentDataSourceDefinition(this, p) }
            single<LegacyUserConsentRepository> { p -> LegacyUserConsentRepositoryDefinition.createAndroidLegacyUserConsentRepository(this, p) }
            single<LifecycleDataSource> { p -> LifecycleDataSourceDefinition(this, p) }
            single<MediationDataSource> { p -> MediationDataSourceFactory(this, p) }
            single<GetOpenGLRendererInfo> { p -> OpenGLRendererInfoDefinition(this, p) }
            single<PrivacyDeviceInfoDataSource> { p -> PrivacyDeviceInfoDataSourceFactory(this, p) }
            single<StaticDeviceInfoDataSource> { p -> StaticDeviceInfoDefinition.createStaticDeviceInfoDataSource(this, p) }
            // Open Measurement
            single<OmFinishSession> { p -> AndroidOmFinishSessionFactory()(this, p) }
            single<OmImpressionOccurred> { p -> AndroidOmImpressionOccurredFactory()(this, p) }
            single<AndroidOmStartSession> { p -> AndroidOmStartSessionFactory()(this, p) }
            single<GetOmData> { p -> CommonGetOmDataFactory()(this, p) }
            // The InitializeOMSDK single is the second argument of the bold SDK initializer.
            single<InitializeOMSDK> { p -> InitializeOMAndroidSdkFactory()(this, p) }
            single<OmidManager> { p -> OmidManagerDefinition.createAndroidOmidManager(this, p) }
            single<OpenMeasurementRepository> { p -> OpenMeasurementRepositoryDefinition(this, p) }
            // file cache and web-view client
            single<AndroidWebViewClient> { p -> AndroidWebViewClientDefinition(this, p) }
            // The CacheRepository single is the first argument of CachedAssetDefinition.
            single<CacheRepository> { p -> CacheRepositoryDefinition.createAndroidCacheRepository(this, p) }
            single<CacheFile> { p -> CommonCacheFileProvider(this, p) }
            // The ClearCache single is passed to the bold SDK initializer.
            single<ClearCache> { p -> CommonClearCacheDefinition(this, p) }
            single<GetIsFileCache> { p -> GetIsFileCacheProvider(this, p) }
            // The two CacheDataSource singles differ only by "local" and "remote". A consumer must
            // name one of them explicitly.
            single<CacheDataSource>(named("local")) { p -> LocalCacheDataSourceDefinition(this, p) }
            single<CacheDataSource>(named("remote")) { p -> RemoteCacheDataSourceDefinition(this, p) }
            single<GetWebViewCacheAssetLoader> { p -> WebViewCacheAssetLoaderDefinition.provideWebViewCacheAssetLoader(this, p) }
            // dispatchers, jobs, scopes and the context
            single<Context> { p -> AndroidContextFactory(koinModule)(this, p) }
            // "init_scope" is a single, so all its users share one CoroutineScope. The
            // transaction, load, show and token scopes are factories and yield a new scope per
            // lookup.
            single<CoroutineScope>(named("init_scope")) { p -> CoroutineScopeProvider(koinModule)(this, p) }
            // The three CoroutineDispatcher singles are distinguished only by qualifier.
            // "default_dispatcher" is the one the bold SDK initializer takes.
            single<CoroutineDispatcher>(named("default_dispatcher")) { p -> DefaultDispatcherDefinition(koinModule)(this, p) }
            single<CoroutineDispatcher>(named("io_dispatcher")) { p -> IoDispatcherFactory(koinModule)(this, p) }
            single<CoroutineDispatcher>(named("main_dispatcher")) { p -> MainDispatcherDefinition(koinModule)(this, p) }
            // The "public_job" Job single is the instance every transaction scope receives.
            single<Job>(named("public_job")) { p -> PublicApiJobFactory(koinModule)(this, p) }
            // The ISDKDispatchers single is the first input of every transaction scope.
            single<ISDKDispatchers> { p -> SdkDispatchersDefinition(koinModule).createSdkDispatchers(this, p) }
            // These scope bindings are factories, so each lookup by "LoadCoroutineScopeFactory" or
            // "ShowCoroutineScopeFactory" produces a separate CoroutineScope.
            factory<CoroutineScope>(named("LoadCoroutineScopeFactory")) { p -> LoadCoroutineScopeFactory(koinModule)(this, p) }
            factory<CoroutineScope>(named("ShowCoroutineScopeFactory")) { p -> ShowCoroutineScopeFactory(koinModule)(this, p) }
            // The token scope is produced through a named method, createTokenCoroutineScope,
            // rather than an invoke call. It is still a factory, so each lookup produces a new
            // scope.
            factory<CoroutineScope>(named("TokenCoroutineScopeDefinition")) { p -> TokenCoroutineScopeDefinition(koinModule).createTokenCoroutineScope(this, p) }
            // services
            single<MeasurementsService> { p -> MeasurementsServiceDefinition(koinModule)(this, p) }
            single<TopicsService> { p -> TopicsServiceDefinition(koinModule)(this, p) }
            single<VolumeChangeMonitor> { p -> VolumeChangeMonitorDefinition(koinModule)(this, p) }
            // Like the other services here, the SDKMetricsSender single is built from a definition
            // holding the shared koinModule.
            single<SDKMetricsSender> { p -> SdkMetricsSenderDefinition(koinModule).createSdkMetricsSender(this, p) }
        }
    }
}

/**
 * Koin's module function runs this block with the new Module as receiver, so this is what
 * defineModule fills. Inside defineModule, the parameter named module shadows this top-level
 * value.
 */
val module: Module = module { ServiceModuleDefinition.defineModule(this) }
