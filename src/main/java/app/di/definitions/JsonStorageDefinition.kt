/*
 * Leaves creation of JsonStorage to the KoinModule given at construction, so the result is
 * whatever privateJsonStorage() returns.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class JsonStorageDefinition(
    private val module: KoinModule,
) {
    fun provideJsonStorage(
        scope: Scope,
        parameters: ParametersHolder,
    ): JsonStorage {
        return module.privateJsonStorage()
    }
}
