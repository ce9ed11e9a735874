/*
 * Koin factory function that builds CommonClearCache from the CacheRepository and the
 * SendDiagnosticEvent use case, both resolved from the scope without qualifiers.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonClearCacheDefinition
    : (Scope, ParametersHolder) -> CommonClearCache {
    // The trailing comma after the last argument is only syntax; the argument order must still
    // follow CommonClearCache's constructor.
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonClearCache =
        CommonClearCache(
            scope.get(CacheRepository::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
        )
}
