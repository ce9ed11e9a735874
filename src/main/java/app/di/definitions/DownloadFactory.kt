/*
 * Koin definition producing the download exposed function, wired to a CacheFile and an AdObject
 * resolved from the scope passed to invoke.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.exposure.download
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DownloadFactory : (Scope, ParametersHolder) -> ExposedFunction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction {
        // Both lookups are unqualified, so the scope handed to invoke, or a scope it links to,
        // must provide an AdObject as well as a CacheFile.
        return download(
            scope.get(CacheFile::class, null, null),
            scope.get(AdObject::class, null, null)
        )
    }
}
