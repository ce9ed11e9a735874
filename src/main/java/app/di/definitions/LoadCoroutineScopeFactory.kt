/*
 * Builds the coroutine scope for loading. It pulls the SDK dispatchers, the completable job
 * qualified "sdk" and the job qualified "public_job" from Koin. It then hands all three to
 * KoinModule.loadCoroutineScope, which decides how they combine.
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

class LoadCoroutineScopeFactory(
    private val module: KoinModule
) : Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(scope: Scope, handle: ParametersHolder): CoroutineScope {
        val sdkDispatchers = scope.get<ISDKDispatchers>()
        // These qualifier strings must match the ones used where the jobs are registered, or the
        // lookup throws.
        val sdkJob = scope.get<CompletableJob>(StringQualifier("sdk"))
        val publicJob = scope.get<Job>(StringQualifier("public_job"))
        return module.loadCoroutineScope(sdkDispatchers, sdkJob, publicJob)
    }
}
