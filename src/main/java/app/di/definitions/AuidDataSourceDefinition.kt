/*
 * Supplies a Koin definition that builds the AUID byte-string data source. It ignores its
 * parameters and passes the scope's "auid.pb"-qualified instance to the module's single-argument
 * auidDataStore overload.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create AUID data source
 */
class AuidDataSourceDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, ByteStringDataSource> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource {
        return module.auidDataStore(scope.get(StringQualifier("auid.pb")))
    }
}
