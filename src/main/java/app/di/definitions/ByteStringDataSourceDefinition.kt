/*
 * Supplies a ByteStringDataSource by passing a dependency registered under the "gateway_cache.pb"
 * string qualifier to the KoinModule's gatewayCacheDataStore builder.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class ByteStringDataSourceDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, ByteStringDataSource> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ByteStringDataSource {
        // The requested type is inferred from gatewayCacheDataStore's parameter, so the qualified
        // registration must have exactly that type.
        return module.gatewayCacheDataStore(scope.get(qualifier = StringQualifier("gateway_cache.pb")))
    }
}
