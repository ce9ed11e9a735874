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
 * Same lookups as ShowCoroutineScopeFactory, but delegates to module.loadCoroutineScope. The "sdk"
 * and "public_job" keys must match the job definitions.
 */
class LoadCoroutineScopeFactory(
    private val module: KoinModule
) : Function2<Scope, ParametersHolder, o0000O0_2> {
    override fun invoke(scope: Scope, handle: ParametersHolder): o0000O0_2 {
        val sdkDispatchers = scope.get<ISDKDispatchers>()
        val sdkJob = scope.get<o0000_2>(OooO_2("sdk"))
        val publicJob = scope.get<o00O0OOO_2>(OooO_2("public_job"))
        return module.loadCoroutineScope(sdkDispatchers, sdkJob, publicJob)
    }
}
