/*
 * Koin definition that creates an AndroidDiagnosticEventRepository with no dependencies; neither
 * the scope nor the parameters holder is read, so every call returns a new instance.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DiagnosticEventRepositoryDefinition : Function2<Scope, ParametersHolder, AndroidDiagnosticEventRepository> {
    override fun invoke(scope: Scope, handle: ParametersHolder): AndroidDiagnosticEventRepository =
        AndroidDiagnosticEventRepository()
}
