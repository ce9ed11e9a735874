/*
 * Supplies a Koin factory function that builds an AndroidAdRepository with no dependencies and
 * ignores the scope and parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidAdRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AdRepositoryDefinition {
    fun createAndroidAdRepository(scope: Scope, parametersHolder: ParametersHolder): AndroidAdRepository {
        return AndroidAdRepository()
    }
}
