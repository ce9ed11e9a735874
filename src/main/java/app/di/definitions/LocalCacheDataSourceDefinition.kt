/*
 * A Koin definition that returns a newly constructed AndroidLocalCacheDataSource, with no scope
 * lookups or constructor arguments.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LocalCacheDataSourceDefinition: Function2<Scope, ParametersHolder, AndroidLocalCacheDataSource> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AndroidLocalCacheDataSource {
        // Each call makes a new object; sharing depends on how this definition is registered.
        return AndroidLocalCacheDataSource()
    }
}
