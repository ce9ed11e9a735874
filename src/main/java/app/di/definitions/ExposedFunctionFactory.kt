/*
 * Wraps the GetIsFileCache use case as an ExposedFunction through isFileCached, so Koin can bind
 * the cache check under the ExposedFunction type.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.exposure.isFileCached

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExposedFunctionFactory : Function2<Scope, ParametersHolder, ExposedFunction> {
    override fun invoke(
        scoped: Scope,
        params: ParametersHolder
    ): ExposedFunction {
        return isFileCached(
            scoped.get<GetIsFileCache>()
        )
    }
}
