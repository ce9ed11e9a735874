// Stand-in for the ad SDK's repositories (com.unity3d.ads.core.data.repository): plain holders of their inputs.
package com.unity3d.ads.core.data.repository

import android.content.Context
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher

interface AdRepository
interface CacheRepository
interface CampaignRepository
interface DeveloperConsentRepository
interface DeviceInfoRepository
interface DiagnosticEventRepository
interface LegacyUserConsentRepository
interface MediationRepository
interface OpenMeasurementRepository
interface SessionRepository
interface TransactionEventRepository

class OperativeEventRepository
class AndroidAdRepository : AdRepository
class AndroidDiagnosticEventRepository : DiagnosticEventRepository
class AndroidTransactionEventRepository : TransactionEventRepository
class AndroidCacheRepository(
    val dispatcher: CoroutineDispatcher,
    val local: CacheDataSource,
    val remote: CacheDataSource,
    val context: Context,
) : CacheRepository
class AndroidCampaignRepository(val getSharedDataTimestamps: GetSharedDataTimestamps) : CampaignRepository
class AndroidDeveloperConsentRepository(val dataSource: DeveloperConsentDataSource) : DeveloperConsentRepository
class AndroidDeviceInfoRepository(
    val staticDeviceInfoDataSource: StaticDeviceInfoDataSource,
    val dynamicDeviceInfoDataSource: DynamicDeviceInfoDataSource,
    val privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
) : DeviceInfoRepository
class AndroidLegacyUserConsentRepository(val dataSource: LegacyUserConsentDataSource) : LegacyUserConsentRepository
class AndroidMediationRepository(val dataSource: MediationDataSource) : MediationRepository
class AndroidOpenMeasurementRepository(val dispatcher: CoroutineDispatcher, val omidManager: OmidManager) :
    OpenMeasurementRepository
class AndroidSessionRepository(
    val gatewayCacheStore: ByteStringDataSource,
    val privacyStore: ByteStringDataSource,
    val privacyFsmStore: ByteStringDataSource,
    val nativeConfigurationStore: ByteStringDataSource,
    val defaultNativeConfiguration: NativeConfiguration,
    val dispatcher: CoroutineDispatcher,
) : SessionRepository
