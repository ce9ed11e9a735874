/*
 * Koin definition that builds a GetAndroidLimitedSessionToken from the device info, session and
 * mediation repositories, each resolved by type from the scope and ignoring passed parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LimitedSessionTokenDefinition : Function2<Scope, ParametersHolder, GetAndroidLimitedSessionToken> {
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidLimitedSessionToken =
        GetAndroidLimitedSessionToken(
            deviceInfoRepository = scope.get(),
            sessionRepository = scope.get(),
            mediationRepository = scope.get(),
        )
}
