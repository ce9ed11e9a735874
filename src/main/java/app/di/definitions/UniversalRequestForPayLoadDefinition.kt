/*
 * Koin definition that builds a GetAndroidUniversalRequestForPayLoad around the shared-data
 * request builder resolved from the scope, ignoring the parameters holder.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object UniversalRequestForPayLoadDefinition : Function2<Scope, ParametersHolder, GetAndroidUniversalRequestForPayLoad> {
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidUniversalRequestForPayLoad =
        GetAndroidUniversalRequestForPayLoad(
            getUniversalRequestSharedData = scope.get()
        )
}
