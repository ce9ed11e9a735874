package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope as o0000O0_2
import kotlinx.coroutines.CompletableJob as o0000_2
import kotlinx.coroutines.Job as o00O0OOO_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

class TokenCoroutineScopeDefinition(
    private val koinModule: KoinModule
) {
    /**
     * Nothing is built here: the three resolved values are passed to koinModule, so how the scope
     * is made is decided there.
     */
    fun createTokenCoroutineScope(scope: OooOO0_2, parametersHolder: OooO0o_2): o0000O0_2 {
        return koinModule.getTokenCoroutineScope(
            scope.get(ISDKDispatchers::class, null, null) as ISDKDispatchers,
            scope.get(o0000_2::class, OooO_2("sdk"), null) as o0000_2,
            scope.get(o00O0OOO_2::class, OooO_2("public_job"), null) as o00O0OOO_2
        )
    }
}
