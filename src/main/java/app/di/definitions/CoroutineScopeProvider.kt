package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import o0O00O.o0000O0_2
import o0O00O.o0000_2
import o0O00O.o00O0OOO_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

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
            scope.OooO0o0<ISDKDispatchers>(ISDKDispatchers::class, null, null),
            scope.OooO0o0<o0000_2>(o0000_2::class, OooO_2("sdk"), null),
            scope.OooO0o0<o00O0OOO_2>(o00O0OOO_2::class, OooO_2("public_job"), null)
        )
    }
}
