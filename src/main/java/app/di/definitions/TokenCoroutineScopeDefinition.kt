/*
 * Builds the token CoroutineScope by resolving the SDK dispatchers and two jobs from the scope,
 * then passing construction to KoinModule.getTokenCoroutineScope.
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

class TokenCoroutineScopeDefinition(
    private val koinModule: KoinModule
) {
    fun createTokenCoroutineScope(scope: Scope, parametersHolder: ParametersHolder): CoroutineScope {
        // Each job is looked up by both its type and its qualifier, a CompletableJob under "sdk"
        // and a Job under "public_job". The argument order must match getTokenCoroutineScope's
        // parameters.
        return koinModule.getTokenCoroutineScope(
            scope.get(ISDKDispatchers::class, null, null),
            scope.get(CompletableJob::class, StringQualifier("sdk"), null),
            scope.get(Job::class, StringQualifier("public_job"), null)
        )
    }
}
