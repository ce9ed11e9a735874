/*
 * Supplies Koin with an AndroidOmFinishSession, resolving the open measurement repository and the
 * diagnostic event sender from the scope that asks for it.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidOmFinishSessionFactory : Function2<Scope, ParametersHolder, AndroidOmFinishSession> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): AndroidOmFinishSession {
        // Each get call resolves when the instance is created, so a missing binding for either
        // type fails at this point.
        return AndroidOmFinishSession(
            scoped.get<OpenMeasurementRepository>(),
            scoped.get<SendDiagnosticEvent>()
        )
    }
}
