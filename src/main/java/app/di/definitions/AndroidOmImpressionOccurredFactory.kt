/*
 * Supplies Koin with an AndroidOmImpressionOccurred, built from the same two scope lookups as the
 * start and finish session factories.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidOmImpressionOccurredFactory : Function2<Scope, ParametersHolder, AndroidOmImpressionOccurred> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): AndroidOmImpressionOccurred {
        // The arguments are positional, so they must stay in constructor order: the repository
        // first, then the diagnostic sender.
        return AndroidOmImpressionOccurred(
            scoped.get<OpenMeasurementRepository>(),
            scoped.get<SendDiagnosticEvent>()
        )
    }
}
