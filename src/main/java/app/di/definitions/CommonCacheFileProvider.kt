/*
 * Supplies Koin with a CommonCacheFile wired to the scope's CacheRepository and
 * SendDiagnosticEvent, both looked up by type alone with no qualifier or parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * As a Function2 of Scope and ParametersHolder, this object has the shape of a Koin definition
 * lambda and can be registered in place of one; invoke just returns what create builds.
 */
object CommonCacheFileProvider : Function2<Scope, ParametersHolder, CommonCacheFile> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonCacheFile {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): CommonCacheFile {
        return CommonCacheFile(
            scope.get<CacheRepository>(CacheRepository::class, null, null),
            scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
