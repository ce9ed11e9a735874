package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.exposure.download
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object DownloadFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Order matters: CacheFile first, then AdObject, both fetched from scope by class without
        // qualifier.
        return download(
            scope.OooO0o0(CacheFile::class, null, null),
            scope.OooO0o0(AdObject::class, null, null)
        )
    }
}
