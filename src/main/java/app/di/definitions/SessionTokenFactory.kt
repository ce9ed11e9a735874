/*
 * Koin definition building the getSessionToken exposed function from the scope's
 * SessionRepository.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getSessionToken
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SessionTokenFactory : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // SessionRepository is resolved unqualified each time invoke runs, and the result goes
        // straight to getSessionToken.
        return getSessionToken(scope.get(SessionRepository::class, null, null))
    }
}
