/*
 * A Koin factory that builds GetAndroidClientInfo from the SessionRepository and
 * MediationRepository in the scope. Both are unqualified lookups, so each type needs a default
 * binding.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ClientInfoDefinition {
    fun createGetAndroidClientInfo(scope: Scope, parametersHolder: ParametersHolder): GetAndroidClientInfo {
        return GetAndroidClientInfo(
            scope.get(SessionRepository::class, null, null),
            scope.get(MediationRepository::class, null, null)
        )
    }
}
