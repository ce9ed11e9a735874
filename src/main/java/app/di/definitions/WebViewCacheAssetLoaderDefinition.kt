package app.di.definitions

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal object WebViewCacheAssetLoaderDefinition {
    fun provideWebViewCacheAssetLoader(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): GetWebViewCacheAssetLoader {
        // Only the Context is taken from the scope; the argument bundle is never read.
        return provideGetWebViewCacheAssetLoader(scope.get(Context::class, null, null))
    }
}
