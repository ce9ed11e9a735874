/*
 * Supplies the Koin definition body for the privacy exposed function, which getPrivacy builds
 * around the SessionRepository resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PrivacyExposedFunctionDefinition {
    fun providePrivacyFunction(
        scope: Scope,
        parameters: ParametersHolder,
    ): ExposedFunction {
        // The repository is resolved by class alone, with no qualifier or parameters.
        return getPrivacy(scope.get(SessionRepository::class, null, null))
    }
}
