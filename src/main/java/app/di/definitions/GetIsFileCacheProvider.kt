/*
 * Gives Koin a CommonGetIsFileCache built from the scope's CacheRepository and
 * SendDiagnosticEvent, the same pair of dependencies that CommonCacheFileProvider uses.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetIsFileCacheProvider : Function2<Scope, ParametersHolder, CommonGetIsFileCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetIsFileCache {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): CommonGetIsFileCache {
        // Neither lookup is qualified, so whatever unnamed CacheRepository and SendDiagnosticEvent
        // definitions the scope resolves are the ones passed in.
        return CommonGetIsFileCache(
            scope.get<CacheRepository>(CacheRepository::class, null, null),
            scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
