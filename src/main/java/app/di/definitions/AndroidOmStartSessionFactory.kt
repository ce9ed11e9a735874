/*
 * Supplies Koin with an AndroidOmStartSession, taking the open measurement repository and the
 * diagnostic sender from the resolving scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The invoke signature matches Koin's definition lambda, so an instance can be passed wherever a
 * definition block is expected.
 */
class AndroidOmStartSessionFactory : Function2<Scope, ParametersHolder, AndroidOmStartSession> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): AndroidOmStartSession {
        return AndroidOmStartSession(
            scoped.get<OpenMeasurementRepository>(),
            scoped.get<SendDiagnosticEvent>()
        )
    }
}
