/*
 * Acts as a Koin definition function that constructs the web view client by resolving three
 * collaborators from the scope it is invoked with; the parameter holder is never read.
 */
package app.di.definitions

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds an [AndroidWebViewClient] from dependencies resolved in the scope. */
object AndroidWebViewClientDefinition : Function2<Scope, ParametersHolder, AndroidWebViewClient> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AndroidWebViewClient {
        // Arguments are positional and must follow the constructor's order; if any type has no
        // definition, Koin's get throws and no client is built.
        return AndroidWebViewClient(
            scope.get(GetWebViewCacheAssetLoader::class, null, null),
            scope.get(GetAdAssetLoader::class, null, null),
            scope.get(GetCachedAsset::class, null, null),
        )
    }
}
