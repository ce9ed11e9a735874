package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal class JsonStorageDefinition(
    private val module: KoinModule,
) {
    fun provideJsonStorage(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): JsonStorage {
        // The storage comes from the module itself, not the scope; both parameters go unused.
        return module.privateJsonStorage()
    }
}
