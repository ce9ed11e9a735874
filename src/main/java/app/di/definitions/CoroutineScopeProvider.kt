/*
 * Produces a CoroutineScope by handing three scope-resolved pieces to the KoinModule's
 * initCoroutineScope: the ISDKDispatchers, the CompletableJob named "sdk" and the Job named
 * "public_job".
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Holds the KoinModule because the scope is built by that module's initCoroutineScope rather than
 * by a constructor call here.
 */
class CoroutineScopeProvider(private val module: KoinModule) : Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): CoroutineScope {
        // Arguments are positional, so the order dispatchers, "sdk" job, "public_job" job must
        // follow initCoroutineScope's parameter list.
        return module.initCoroutineScope(
            scope.get<ISDKDispatchers>(ISDKDispatchers::class, null, null),
            scope.get<CompletableJob>(CompletableJob::class, StringQualifier("sdk"), null),
            scope.get<Job>(Job::class, StringQualifier("public_job"), null)
        )
    }
}
