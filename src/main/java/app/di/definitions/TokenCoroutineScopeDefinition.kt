package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import o0O00O.o0000O0_2
import o0O00O.o0000_2
import o0O00O.o00O0OOO_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

class TokenCoroutineScopeDefinition(
    private val koinModule: KoinModule
) {
    /**
     * Nothing is built here: the three resolved values are passed to koinModule, so how the scope
     * is made is decided there.
     */
    fun createTokenCoroutineScope(scope: OooOO0_2, parametersHolder: OooO0o_2): o0000O0_2 {
        return koinModule.getTokenCoroutineScope(
            scope.OooO0o0(ISDKDispatchers::class, null, null) as ISDKDispatchers,
            scope.OooO0o0(o0000_2::class, OooO_2("sdk"), null) as o0000_2,
            scope.OooO0o0(o00O0OOO_2::class, OooO_2("public_job"), null) as o00O0OOO_2
        )
    }
}
