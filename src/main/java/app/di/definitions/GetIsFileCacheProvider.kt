package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object GetIsFileCacheProvider : Function2<OooOO0_2, OooO0o_2, CommonGetIsFileCache> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): CommonGetIsFileCache {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): CommonGetIsFileCache {
        // Uses the same two dependencies, in the same order, as CommonCacheFileProvider. The
        // diagnostic sender is whatever is bound to SendDiagnosticEvent without a qualifier.
        return CommonGetIsFileCache(
            scope.get<CacheRepository>(CacheRepository::class, null, null),
            scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
