/*
 * Koin definition that creates an OperativeEventRepository with no dependencies, reading neither
 * the scope nor the parameters on any call.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OperativeEventRepositoryDefinition : Function2<Scope, ParametersHolder, OperativeEventRepository> {
    override fun invoke(scope: Scope, handle: ParametersHolder): OperativeEventRepository =
        OperativeEventRepository()
}
