package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object CommonCacheFileProvider : Function2<OooOO0_2, OooO0o_2, CommonCacheFile> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): CommonCacheFile {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): CommonCacheFile {
        // Takes the cache repository and then the diagnostic sender, both unqualified, in
        // constructor order. GetIsFileCacheProvider wires the same two dependencies.
        return CommonCacheFile(
            scope.OooO0o0<CacheRepository>(CacheRepository::class, null, null),
            scope.OooO0o0<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
