/*
 * Produces the public API Job by delegating to the KoinModule's publicApiJob, passing it the
 * DiagnosticEventRepository taken from the resolving scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.services.core.di.KoinModule

import kotlinx.coroutines.Job

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The module is supplied once at construction and is used on each invoke.
 */
class PublicApiJobFactory(val module: KoinModule) : Function2<Scope,ParametersHolder,Job> {
    override fun invoke(
        koinScoped: Scope,
        params: ParametersHolder
    ): Job {

        return module.publicApiJob(
            koinScoped.get<DiagnosticEventRepository>()
        )
    }
}
