package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope as o0000O0_2
import kotlinx.coroutines.CompletableJob as o0000_2
import kotlinx.coroutines.Job as o00O0OOO_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * This is a class, not an object, because building the scope is delegated to the KoinModule it is
 * given. This provider only gathers the dispatchers and the "sdk" and "public_job" bindings.
 */
class CoroutineScopeProvider(private val module: KoinModule) : Function2<OooOO0_2, OooO0o_2, o0000O0_2> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): o0000O0_2 {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): o0000O0_2 {
        return module.initCoroutineScope(
            scope.get<ISDKDispatchers>(ISDKDispatchers::class, null, null),
            scope.get<o0000_2>(o0000_2::class, OooO_2("sdk"), null),
            scope.get<o00O0OOO_2>(o00O0OOO_2::class, OooO_2("public_job"), null)
        )
    }
}
