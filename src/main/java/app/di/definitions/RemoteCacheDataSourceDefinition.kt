/*
 * Koin definition that builds an AndroidRemoteCacheDataSource around the HTTP client resolved by
 * type from the scope; the passed parameters are ignored.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RemoteCacheDataSourceDefinition : Function2<Scope, ParametersHolder, AndroidRemoteCacheDataSource> {
    override fun invoke(scope: Scope, handle: ParametersHolder): AndroidRemoteCacheDataSource =
        AndroidRemoteCacheDataSource(
            httpClient = scope.get()
        )
}
