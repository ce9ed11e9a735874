/*
 * Koin factory function that returns the ExposedFunction built by incrementBannerImpressionCount.
 * It hands that function the SessionRepository resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BannerImpressionExposedFunctionDefinition
    : (Scope, ParametersHolder) -> ExposedFunction {
    // The declared result is the general ExposedFunction type, so anything resolving this
    // definition sees only that type.
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        incrementBannerImpressionCount(
            scope.get(SessionRepository::class, null, null)
        )
}
