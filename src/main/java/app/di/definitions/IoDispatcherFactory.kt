package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import o0O00O.o0000Ooo_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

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
