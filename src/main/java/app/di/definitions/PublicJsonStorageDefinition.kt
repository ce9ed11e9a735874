/*
 * Exposes the KoinModule's publicJsonStorage result as a JsonStorage definition, with no scope
 * lookups.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class PublicJsonStorageDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, JsonStorage> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): JsonStorage {
        // Other definitions fetch JsonStorage with the "PUBLIC" qualifier, and this one answers
        // them only if it is registered under that qualifier.
        return module.publicJsonStorage()
    }
}
