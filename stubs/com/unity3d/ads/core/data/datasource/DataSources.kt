// Stand-in for the ad SDK's data sources (com.unity3d.ads.core.data.datasource): plain holders of their inputs.
package com.unity3d.ads.core.data.datasource

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient

interface AnalyticsDataSource
interface CacheDataSource
interface DeveloperConsentDataSource
interface DynamicDeviceInfoDataSource
interface LegacyUserConsentDataSource
interface LifecycleDataSource
interface MediationDataSource
interface PrivacyDeviceInfoDataSource
interface StaticDeviceInfoDataSource

class AndroidAnalyticsDataSource : AnalyticsDataSource
class AndroidLifecycleDataSource : LifecycleDataSource
class AndroidLocalCacheDataSource : CacheDataSource
class AndroidRemoteCacheDataSource(val httpClient: HttpClient) : CacheDataSource
class AndroidMediationDataSource(val storage: JsonStorage) : MediationDataSource
class AndroidPrivacyDeviceInfoDataSource(val context: Context) : PrivacyDeviceInfoDataSource
class AndroidDynamicDeviceInfoDataSource(val context: Context, val lifecycleDataSource: LifecycleDataSource) :
    DynamicDeviceInfoDataSource
class AndroidStaticDeviceInfoDataSource(
    val context: Context,
    val idfiStore: ByteStringDataSource,
    val auidStore: ByteStringDataSource,
    val glInfoStore: ByteStringDataSource,
    val analyticsDataSource: AnalyticsDataSource,
) : StaticDeviceInfoDataSource
class AndroidDeveloperConsentDataSource(val rules: FlattenerRulesUseCase, val storage: JsonStorage) : DeveloperConsentDataSource
class AndroidLegacyUserConsentDataSource(val rules: FlattenerRulesUseCase, val storage: JsonStorage) : LegacyUserConsentDataSource

/** Byte data kept in one DataStore. */
class ByteStringDataSource(val dataStore: DataStore<ByteArray>)
class UniversalRequestDataSource(val dataStore: DataStore<ByteArray>)
class WebviewConfigurationDataSource(val dataStore: DataStore<ByteArray>)

/** Moves nothing by itself: the renderer info it would copy comes from [getOpenGLRendererInfo]. */
class FetchGLInfoDataMigration(val getOpenGLRendererInfo: GetOpenGLRendererInfo) : DataMigration<ByteArray> {
    override suspend fun shouldMigrate(currentData: ByteArray) = false
    override suspend fun migrate(currentData: ByteArray) = currentData
    override suspend fun cleanUp() {}
}
