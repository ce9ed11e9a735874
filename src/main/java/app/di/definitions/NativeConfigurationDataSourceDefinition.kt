/*
 * Supplies a Koin definition for the byte-string data source over the native configuration
 * DataStore.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create the data source over the native configuration datastore
 */
class NativeConfigurationDataSourceDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, ByteStringDataSource> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ByteStringDataSource {
        // The backing instance is taken from the scope under the "native_configuration.pb"
        // qualifier. A binding with that qualifier must be resolvable when this runs, or scope.get
        // throws.
        return module.nativeConfigurationDataStore(
            scope.get(StringQualifier("native_configuration.pb"))
        )
    }
}
