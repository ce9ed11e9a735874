// Stand-in for the ad SDK's ad-player types (com.unity3d.ads.adplayer): plain holders of what they are built from.
package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.domain.GetCachedAsset

/** A call the ad player's web view may make: the builder's name and what it was built from. */
class ExposedFunction(val name: String, vararg val deps: Any?)

class AdPlayerScope
class GetAdAssetLoader
class GetWebViewCacheAssetLoader(val context: Context)
class AndroidWebViewClient(
    val getWebViewCacheAssetLoader: GetWebViewCacheAssetLoader,
    val getAdAssetLoader: GetAdAssetLoader,
    val getCachedAsset: GetCachedAsset,
)

fun provideGetWebViewCacheAssetLoader(context: Context) = GetWebViewCacheAssetLoader(context)
