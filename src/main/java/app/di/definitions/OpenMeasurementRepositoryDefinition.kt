/*
 * Koin definition that builds an AndroidOpenMeasurementRepository from a qualified dispatcher and
 * an OMID manager, both resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OpenMeasurementRepositoryDefinition : Function2<Scope, ParametersHolder, AndroidOpenMeasurementRepository> {
    override fun invoke(scope: Scope, handle: ParametersHolder): AndroidOpenMeasurementRepository =
        AndroidOpenMeasurementRepository(
            dispatcher = scope.get(StringQualifier("main_dispatcher")),
            omidManager = scope.get()
        )
}
