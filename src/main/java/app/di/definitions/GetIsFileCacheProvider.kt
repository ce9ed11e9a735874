package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object GetIsFileCacheProvider : Function2<OooOO0_2, OooO0o_2, CommonGetIsFileCache> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): CommonGetIsFileCache {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): CommonGetIsFileCache {
        // Uses the same two dependencies, in the same order, as CommonCacheFileProvider. The
        // diagnostic sender is whatever is bound to SendDiagnosticEvent without a qualifier.
        return CommonGetIsFileCache(
            scope.OooO0o0<CacheRepository>(CacheRepository::class, null, null),
            scope.OooO0o0<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
