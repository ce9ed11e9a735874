/*
 * Supplies Koin with an InitializeOMAndroidSDK, gathering the Context, the diagnostic sender, the
 * session repository and the open measurement repository from the resolving scope.
 */
package app.di.definitions

import android.content.Context

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InitializeOMAndroidSdkFactory : Function2<Scope, ParametersHolder, InitializeOMAndroidSDK> {
    override fun invoke(
        koinScoped: Scope,
        params: ParametersHolder
    ): InitializeOMAndroidSDK {
        // The four lookups run left to right in argument order, so if a binding is missing, the
        // first unresolvable type is the one that fails.
        return InitializeOMAndroidSDK(
            koinScoped.get<Context>(),
            koinScoped.get<SendDiagnosticEvent>(),
            koinScoped.get<SessionRepository>(),
            koinScoped.get<OpenMeasurementRepository>(),
        )
    }
}
