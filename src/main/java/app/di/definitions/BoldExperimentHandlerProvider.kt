/*
 * Builds an AndroidBoldExperimentHandler for Koin from two named dependencies taken from the
 * resolving scope: the ByteStringDataSource registered under "gateway_cache.pb" and the
 * CoroutineDispatcher registered under "io_dispatcher".
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BoldExperimentHandlerProvider : Function2<Scope, ParametersHolder, AndroidBoldExperimentHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidBoldExperimentHandler {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidBoldExperimentHandler {
        // Both lookups are qualified, so each name must match the qualifier used where that
        // dependency was declared; an unqualified definition of the same type will not satisfy
        // them.
        return AndroidBoldExperimentHandler(
            scope.get<ByteStringDataSource>(ByteStringDataSource::class, StringQualifier("gateway_cache.pb"), null),
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null)
        )
    }

}
