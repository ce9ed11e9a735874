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

internal object ServiceModuleDefinition {

    /**
     * Builds a coroutine scope from the SDK dispatchers plus the "sdk" and "public_job" bindings;
     * the types of the qualified lookups are inferred from the transactionCoroutineScope
     * parameters, so changing that signature changes which bindings are resolved.
     */
    class TransactionCoroutineScopeDefinition(private val module: KoinModule) {
        fun create(scope: Scope, params: ParametersHolder) =
            module.transactionCoroutineScope(
                scope.get<ISDKDispatchers>(),
                scope.get(StringQualifier("sdk")),
                scope.get(StringQualifier("public_job"))
            )
    }


    /**
     * Uses the scope bound under "init_scope", which is looked up by qualifier rather than by
     * type.
     */
    object GatewayInitializationResponseDefinition {
        fun create(scope: Scope, params: ParametersHolder): HandleAndroidGatewayInitializationResponse =
            HandleAndroidGatewayInitializationResponse(
                scope.get<TransactionEventManager>(),
                scope.get<TriggerInitializationCompletedRequest>(),
                scope.get<SessionRepository>(),
                scope.get(StringQualifier("init_scope"))
            )
    }

    object GatewayUniversalResponseDefinition {
        fun create(scope: Scope, params: ParametersHolder): HandleAndroidGatewayUniversalResponse =
            HandleAndroidGatewayUniversalResponse(
                scope.get<SessionRepository>(),
                scope.get<DeviceInfoRepository>()
            )
    }


    object UniversalRequestSharedDataDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetAndroidUniversalRequestSharedData =
            GetAndroidUniversalRequestSharedData(
                scope.get<GetSharedDataTimestamps>(),
                scope.get<SessionRepository>(),
                scope.get<DeviceInfoRepository>(),
                scope.get<GetLimitedSessionToken>(),
                scope.get<DeveloperConsentRepository>()
            )
    }

    /**
     * These three policies each depend only on SessionRepository; as singles, each type holds one
     * shared instance.
     */
    object OtherRequestPolicyDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetOtherRequestPolicy =
            GetOtherRequestPolicy(
                scope.get<SessionRepository>()
            )
    }

    object OperativeEventRequestPolicyDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetOperativeEventRequestPolicy =
            GetOperativeEventRequestPolicy(
                scope.get<SessionRepository>()
            )
    }

    object InitRequestPolicyDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetInitRequestPolicy =
            GetInitRequestPolicy(
                scope.get<SessionRepository>()
            )
    }

    /**
     * Has no dependencies, so the single yields one shared instance for every consumer.
     */
    object CommonWebViewBridgeDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetCommonWebViewBridgeUseCase =
            GetCommonWebViewBridgeUseCase()
    }

    object CachedAssetDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetCachedAsset =
            GetCachedAsset(
                scope.get<CacheRepository>(),
                scope.get<Context>()
            )
    }

    /**
     * The request policy is looked up by the "init_req" qualifier rather than by the
     * GetInitRequestPolicy type; Koin throws at first resolution if no binding carries that
     * qualifier.
     */
    object InitializeBoldSdkDefinition {
        /**
         * The "default_dispatcher" type comes from the matching constructor parameter, and the
         * arguments must stay in that constructor's positional order.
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
        fun create(scope: Scope, params: ParametersHolder): GetPrivacyUpdateRequest =
            GetPrivacyUpdateRequest(
                scope.get<GetUniversalRequestForPayLoad>()
            )
    }

    object WebViewConfigDefinition {
        fun create(scope: Scope, params: ParametersHolder): GetLatestWebViewConfiguration =
            GetLatestWebViewConfiguration(
                scope.get<WebviewConfigurationDataSource>()
            )
    }

    /**
     * Every binding here is a single except the transaction scope; Koin builds a single lazily on
     * its first lookup, so registration order does not decide creation order or constrain
     * dependencies between these entries.
     */
    fun defineModule(module: Module) {
        // Created once per defineModule call and captured by the factory lambda, so every
        // transaction scope comes from this one KoinModule.
        val koinModule = KoinModule()

        module.single { p -> WebViewConfigDefinition.create(this, p) }

        module.single { p -> UniversalRequestSharedDataDefinition.create(this, p) }

        // A new transaction scope is created on every request.
        module.factory { p ->
            TransactionCoroutineScopeDefinition(koinModule).create(this, p)
        }

        module.single { p -> OtherRequestPolicyDefinition.create(this, p) }

        module.single { p -> CommonWebViewBridgeDefinition.create(this, p) }

        module.single { p -> OperativeEventRequestPolicyDefinition.create(this, p) }

        module.single { p -> InitRequestPolicyDefinition.create(this, p) }

        module.single { p -> CachedAssetDefinition.create(this, p) }

        module.single { p -> GatewayInitializationResponseDefinition.create(this, p) }

        module.single { p -> InitializeBoldSdkDefinition.create(this, p) }

        module.single { p -> PrivacyUpdateRequestDefinition.create(this, p) }

        module.single { p -> GatewayUniversalResponseDefinition.create(this, p) }
    }
}

/**
 * Koin's module builder runs the block immediately, so defineModule runs once when this property
 * is initialized.
 */
val module: Module = module { ServiceModuleDefinition.defineModule(this) }
