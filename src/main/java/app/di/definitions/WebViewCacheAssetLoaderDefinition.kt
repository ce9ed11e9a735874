/*
 * Supplies the Koin definition body for GetWebViewCacheAssetLoader, handing the scope's Context to
 * provideGetWebViewCacheAssetLoader.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WebViewCacheAssetLoaderDefinition {
    fun provideWebViewCacheAssetLoader(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetWebViewCacheAssetLoader {
        // The Context is looked up by class alone, so the scope must hold an unqualified Context
        // definition.
        return provideGetWebViewCacheAssetLoader(scope.get(Context::class, null, null))
    }
}
