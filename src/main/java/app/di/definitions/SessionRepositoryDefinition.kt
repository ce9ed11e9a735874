/*
 * A Koin factory that builds an AndroidSessionRepository from four ByteStringDataSource stores, a
 * NativeConfiguration and the IO dispatcher, all resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SessionRepositoryDefinition {
    fun createAndroidSessionRepository(scope: Scope, parametersHolder: ParametersHolder): AndroidSessionRepository {
        // All four stores share one type and differ only by qualifier, so swapping two names or
        // two positions still compiles but wires the wrong store. Keep the order: gateway cache,
        // privacy, privacy FSM, native configuration.
        return AndroidSessionRepository(
            scope.get(ByteStringDataSource::class, StringQualifier("gateway_cache.pb"), null),
            scope.get(ByteStringDataSource::class, StringQualifier("privacy.pb"), null),
            scope.get(ByteStringDataSource::class, StringQualifier("privacy_fsm.pb"), null),
            scope.get(ByteStringDataSource::class, StringQualifier("native_configuration.pb"), null),
            scope.get(NativeConfiguration::class, null, null),
            scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null)
        )
    }
}
