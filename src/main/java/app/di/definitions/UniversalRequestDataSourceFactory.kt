/*
 * Supplies Koin with a UniversalRequestDataSource whose storage is the binding named
 * "universal_request.pb" in the resolving scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The lookup is by name, so the request store must be registered under exactly that qualifier, or
 * creation fails.
 */
class UniversalRequestDataSourceFactory : Function2<Scope, ParametersHolder, UniversalRequestDataSource> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): UniversalRequestDataSource {
        // The DataStore type is inferred from the constructor parameter
        return UniversalRequestDataSource(
            scoped.get(named("universal_request.pb"))
        )
    }
}
