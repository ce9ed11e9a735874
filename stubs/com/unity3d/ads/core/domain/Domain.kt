// Stand-in for the ad SDK's use cases (com.unity3d.ads.core.domain): plain holders of their inputs.
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface CacheFile
interface ClearCache
interface ExecuteAdViewerRequest
interface GetAdDataRefreshRequest
interface GetAdPlayerConfigRequest
interface GetAdRequest
interface GetByteStringId
interface GetClientInfo
interface GetHeaderBiddingToken
interface GetInitializationCompletedRequest
interface GetInitializationRequest
interface GetInitializationState
interface GetIsFileCache
interface GetLimitedSessionToken
interface GetOpenGLRendererInfo
interface GetRequestPolicy
interface GetSharedDataTimestamps
interface GetUniversalRequestForPayLoad
interface GetUniversalRequestSharedData
interface GetWebViewBridgeUseCase
interface HandleGatewayAdResponse
interface HandleGatewayInitializationResponse
interface HandleGatewayUniversalResponse
interface HandleOpenUrl
interface Refresh
interface SendDiagnosticEvent
interface Show
interface TriggerInitializationCompletedRequest

class AndroidGetWebViewContainerUseCase
class AwaitInitialization
class HandleInvocationsFromAdViewer

class AndroidGenerateByteStringId : GetByteStringId
class GetAndroidSharedDataTimestamps : GetSharedDataTimestamps
class GetCommonWebViewBridgeUseCase : GetWebViewBridgeUseCase
class AndroidHandleOpenUrl(val context: Context) : HandleOpenUrl
class GetAdRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetInitRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetOtherRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetOperativeEventRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class CommonGetInitializationState(val sessionRepository: SessionRepository) : GetInitializationState
class CommonSetInitializationState(val sessionRepository: SessionRepository)
class GetAndroidOpenGLRendererInfo(val sessionRepository: SessionRepository) : GetOpenGLRendererInfo
class CommonGetAdObject(val adRepository: AdRepository)
class TriggerInitializeListener(val dispatcher: CoroutineDispatcher)
class GetCachedAsset(val cacheRepository: CacheRepository, val context: Context)
class GetLatestWebViewConfiguration(val dataSource: WebviewConfigurationDataSource)
class GetPrivacyUpdateRequest(val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad)
class AndroidBoldExperimentHandler(val gatewayCacheStore: ByteStringDataSource, val dispatcher: CoroutineDispatcher)
class AndroidExecuteAdViewerRequest(val dispatcher: CoroutineDispatcher, val httpClient: HttpClient) : ExecuteAdViewerRequest
class AndroidSendDiagnosticEvent(
    val repository: DiagnosticEventRepository,
    val getDiagnosticEventRequest: GetDiagnosticEventRequest,
) : SendDiagnosticEvent
class AndroidSendWebViewClientErrorDiagnostics(val sendDiagnosticEvent: SendDiagnosticEvent)
class AndroidShow(
    val adRepository: AdRepository,
    val gameServerIdReader: GameServerIdReader,
    val sendDiagnosticEvent: SendDiagnosticEvent,
) : Show
class CommonCacheFile(val cacheRepository: CacheRepository, val sendDiagnosticEvent: SendDiagnosticEvent) : CacheFile
class CommonClearCache(val cacheRepository: CacheRepository, val sendDiagnosticEvent: SendDiagnosticEvent) : ClearCache
class CommonGetIsFileCache(val cacheRepository: CacheRepository, val sendDiagnosticEvent: SendDiagnosticEvent) : GetIsFileCache
class GetAndroidAdPlayerContext(val deviceInfoRepository: DeviceInfoRepository, val sessionRepository: SessionRepository)
class GetAndroidClientInfo(val sessionRepository: SessionRepository, val mediationRepository: MediationRepository) : GetClientInfo
class GetAndroidAdPlayerConfigRequest(val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad) : GetAdPlayerConfigRequest
class GetAndroidAdDataRefreshRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository,
) : GetAdDataRefreshRequest
class GetAndroidAdRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository,
    val webviewConfigurationDataSource: WebviewConfigurationDataSource,
) : GetAdRequest
class GetAndroidInitializationCompletedRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val deviceInfoRepository: DeviceInfoRepository,
) : GetInitializationCompletedRequest
class GetAndroidInitializationRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val getClientInfo: GetClientInfo,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val legacyUserConsentRepository: LegacyUserConsentRepository,
) : GetInitializationRequest
class GetAndroidLimitedSessionToken(
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val mediationRepository: MediationRepository,
) : GetLimitedSessionToken
class GetAndroidUniversalRequestForPayLoad(val getUniversalRequestSharedData: GetUniversalRequestSharedData) :
    GetUniversalRequestForPayLoad
class GetAndroidUniversalRequestSharedData(
    val getSharedDataTimestamps: GetSharedDataTimestamps,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val getLimitedSessionToken: GetLimitedSessionToken,
    val developerConsentRepository: DeveloperConsentRepository,
) : GetUniversalRequestSharedData
class CommonGetHeaderBiddingToken(
    val getByteStringId: GetByteStringId,
    val getClientInfo: GetClientInfo,
    val getSharedDataTimestamps: GetSharedDataTimestamps,
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val campaignRepository: CampaignRepository,
) : GetHeaderBiddingToken
class CommonInitAwaitingGetHeaderBiddingToken(
    val getHeaderBiddingToken: GetHeaderBiddingToken,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val getInitializationState: GetInitializationState,
    val awaitInitialization: AwaitInitialization,
)
class HandleAndroidGatewayInitializationResponse(
    val transactionEventManager: TransactionEventManager,
    val triggerInitializationCompletedRequest: TriggerInitializationCompletedRequest,
    val sessionRepository: SessionRepository,
    val initScope: CoroutineScope,
) : HandleGatewayInitializationResponse
class HandleAndroidGatewayUniversalResponse(val sessionRepository: SessionRepository, val deviceInfoRepository: DeviceInfoRepository) :
    HandleGatewayUniversalResponse
class TriggerAndroidInitializationCompletedRequest(
    val getInitializationCompletedRequest: GetInitializationCompletedRequest,
    val requestPolicy: GetRequestPolicy,
    val gatewayClient: GatewayClient,
    val sendDiagnosticEvent: SendDiagnosticEvent,
) : TriggerInitializationCompletedRequest
class SendPrivacyUpdateRequest(
    val getPrivacyUpdateRequest: GetPrivacyUpdateRequest,
    val requestPolicy: GetRequestPolicy,
    val gatewayClient: GatewayClient,
)
class AndroidRefresh(
    val dispatcher: CoroutineDispatcher,
    val getAdDataRefreshRequest: GetAdDataRefreshRequest,
    val requestPolicy: GetRequestPolicy,
    val gatewayClient: GatewayClient,
) : Refresh
class AndroidLoad(
    val dispatcher: CoroutineDispatcher,
    val getAdRequest: GetAdRequest,
    val getAdPlayerConfigRequest: GetAdPlayerConfigRequest,
    val requestPolicy: GetRequestPolicy,
    val handleGatewayAdResponse: HandleGatewayAdResponse,
    val sessionRepository: SessionRepository,
    val gatewayClient: GatewayClient,
    val adRepository: AdRepository,
)
class LegacyShowUseCase(
    val dispatcher: CoroutineDispatcher,
    val show: Show,
    val adRepository: AdRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val getOperativeEventApi: GetOperativeEventApi,
    val getInitializationState: GetInitializationState,
    val sessionRepository: SessionRepository,
)
class HandleGatewayAndroidAdResponse(
    val adRepository: AdRepository,
    val getWebViewContainerUseCase: AndroidGetWebViewContainerUseCase,
    val getWebViewBridge: GetWebViewBridgeUseCase,
    val dispatcher: CoroutineDispatcher,
    val deviceInfoRepository: DeviceInfoRepository,
    val handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    val sessionRepository: SessionRepository,
    val campaignRepository: CampaignRepository,
    val executeAdViewerRequest: ExecuteAdViewerRequest,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val getOperativeEventApi: GetOperativeEventApi,
    val getLatestWebViewConfiguration: GetLatestWebViewConfiguration,
    val adPlayerScope: AdPlayerScope,
    val openMeasurementRepository: OpenMeasurementRepository,
) : HandleGatewayAdResponse
class InitializeAndroidBoldSDK(
    val dispatcher: CoroutineDispatcher,
    val initializeOM: InitializeOMSDK,
    val getInitializationRequest: GetInitializationRequest,
    val requestPolicy: GetRequestPolicy,
    val clearCache: ClearCache,
    val handleGatewayInitializationResponse: HandleGatewayInitializationResponse,
    val gatewayClient: GatewayClient,
    val sessionRepository: SessionRepository,
    val eventObservers: EventObservers,
    val triggerInitializeListener: TriggerInitializeListener,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val diagnosticEventRepository: DiagnosticEventRepository,
    val storageManager: StorageManager,
    val configurationReader: ConfigurationReader,
    val sdkPropertiesManager: SDKPropertiesManager,
)
