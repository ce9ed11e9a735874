package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/**
 * Holds module because construction is delegated to it; scope and parameters play no part in the
 * result.
 */
class IoDispatcherFactory constructor(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> o0000Ooo_2 {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): o0000Ooo_2 {
        return module.ioDispatcher()
    }
}
