/*
 * Koin definition building the openUrl exposed function around the scope's HandleOpenUrl.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.exposure.openUrl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OpenUrlFactory : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // HandleOpenUrl is resolved unqualified, so a matching definition must be visible from
        // this scope.
        return openUrl(
            scope.get(HandleOpenUrl::class, null, null)
        )
    }
}
