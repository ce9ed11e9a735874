package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope as o0000O0_2
import kotlinx.coroutines.CompletableJob as o0000_2
import kotlinx.coroutines.Job as o00O0OOO_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each call resolves the dispatchers and both jobs from the scope, then hands them to
 * module.showCoroutineScope. The "sdk" and "public_job" keys must match the keys those jobs are
 * defined under.
 */
class ShowCoroutineScopeFactory(
    private val module: KoinModule
) : Function2<Scope, ParametersHolder, o0000O0_2> {
    override fun invoke(scope: Scope, handle: ParametersHolder): o0000O0_2 {
        val sdkDispatchers = scope.get<ISDKDispatchers>()
        val sdkJob = scope.get<o0000_2>(OooO_2("sdk"))
        val publicJob = scope.get<o00O0OOO_2>(OooO_2("public_job"))
        return module.showCoroutineScope(sdkDispatchers, sdkJob, publicJob)
    }
}
