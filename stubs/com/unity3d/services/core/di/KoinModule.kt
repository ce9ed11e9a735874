// Stand-in for the ad SDK's KoinModule (com.unity3d.services.core.di), which builds the platform values its Koin
// definitions hand on: dispatchers, coroutine scopes, byte DataStores on files under the context's files dir,
// JSON storages and plain holders of the other services.
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** A scope on the default dispatcher whose job is a child of [sdkJob]; it keeps what it was built from. */
class SdkCoroutineScope(val name: String, val dispatchers: ISDKDispatchers, val sdkJob: CompletableJob, val publicJob: Job) :
    CoroutineScope {
    override val coroutineContext = dispatchers.default + SupervisorJob(sdkJob)
}

/** A store migration that finds nothing to move; it keeps the context it reads from. */
class ContextDataMigration(val context: Context) : DataMigration<ByteArray> {
    override suspend fun shouldMigrate(currentData: ByteArray) = false
    override suspend fun migrate(currentData: ByteArray) = currentData
    override suspend fun cleanUp() {}
}

class KoinModule {
    companion object {
        /** The application context, set by the host before the container starts. */
        lateinit var context: Context
    }

    fun androidContext(): Context = context
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    fun sdkDispatchers(): ISDKDispatchers = object : ISDKDispatchers { override val default = defaultDispatcher() }
    fun sdkMetrics() = SDKMetricsSender()
    fun privateJsonStorage() = JsonStorage()
    fun publicJsonStorage() = JsonStorage()
    fun defaultNativeConfiguration(): NativeConfiguration = NativeConfiguration.getDefaultInstance()
    fun asyncTokenStorage(storage: InMemoryTokenStorage, sdkMetricsSender: SDKMetricsSender) = AsyncTokenStorage(storage, sdkMetricsSender)
    fun auidDataMigration(context: Context): DataMigration<ByteArray> = ContextDataMigration(context)
    fun idfiDataMigration(context: Context): DataMigration<ByteArray> = ContextDataMigration(context)
    fun publicApiJob(repository: DiagnosticEventRepository): Job = SupervisorJob()
    fun measurementService(context: Context, dispatchers: ISDKDispatchers) = MeasurementsService(context, dispatchers)
    fun topicsService(context: Context, dispatchers: ISDKDispatchers) = TopicsService(context, dispatchers)
    fun volumeChangeMonitor(volumeChange: VolumeChange) = VolumeChangeMonitor(volumeChange)
    fun provideHttpClient(
        configFile: ConfigFileFromLocalStorage, alternativeFlowReader: AlternativeFlowReader, dispatchers: ISDKDispatchers,
        sendDiagnosticEvent: SendDiagnosticEvent, context: Context,
    ) = HttpClient(configFile, alternativeFlowReader, dispatchers, sendDiagnosticEvent, context)

    fun initCoroutineScope(d: ISDKDispatchers, sdkJob: CompletableJob, publicJob: Job): CoroutineScope =
        SdkCoroutineScope("init", d, sdkJob, publicJob)
    fun loadCoroutineScope(d: ISDKDispatchers, sdkJob: CompletableJob, publicJob: Job): CoroutineScope =
        SdkCoroutineScope("load", d, sdkJob, publicJob)
    fun showCoroutineScope(d: ISDKDispatchers, sdkJob: CompletableJob, publicJob: Job): CoroutineScope =
        SdkCoroutineScope("show", d, sdkJob, publicJob)
    fun getTokenCoroutineScope(d: ISDKDispatchers, sdkJob: CompletableJob, publicJob: Job): CoroutineScope =
        SdkCoroutineScope("token", d, sdkJob, publicJob)
    fun transactionCoroutineScope(d: ISDKDispatchers, sdkJob: CompletableJob, publicJob: Job): CoroutineScope =
        SdkCoroutineScope("transaction", d, sdkJob, publicJob)

    fun gatewayDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "gateway_cache.pb")
    fun privacyDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "privacy.pb")
    fun privacyFsmDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "privacy_fsm.pb")
    fun nativeConfigurationDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "native_configuration.pb")
    fun iapTransactionDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "iap_transaction.pb")
    fun universalRequestDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "universal_request.pb")
    fun webViewConfigurationDataStore(c: Context, d: CoroutineDispatcher) = store(c, d, "webview_config.pb")
    fun auidDataStore(c: Context, d: CoroutineDispatcher, m: DataMigration<ByteArray>) = store(c, d, "auid.pb", m)
    fun glInfoDataStore(c: Context, d: CoroutineDispatcher, m: DataMigration<ByteArray>) = store(c, d, "glinfo.pb", m)
    fun idfiDataStore(c: Context, d: CoroutineDispatcher, m1: DataMigration<ByteArray>, m2: DataMigration<ByteArray>) =
        store(c, d, "idfi.pb", m1, m2)

    fun gatewayCacheDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun auidDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun idfiDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun glInfoDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun privacyDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun privacyFsmDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun nativeConfigurationDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)
    fun iapTransactionDataStore(s: DataStore<ByteArray>) = ByteStringDataSource(s)

    private fun store(c: Context, d: CoroutineDispatcher, name: String, vararg m: DataMigration<ByteArray>): DataStore<ByteArray> =
        DataStoreFactory.create(Bytes, null, m.toList(), CoroutineScope(d + SupervisorJob())) { File(c.filesDir, "datastore/$name") }

    private object Bytes : Serializer<ByteArray> {
        override val defaultValue = ByteArray(0)
        override suspend fun readFrom(input: InputStream) = input.readBytes()
        override suspend fun writeTo(t: ByteArray, output: OutputStream) = output.write(t)
    }
}
