package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.exposure.download
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object DownloadFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Order matters: CacheFile first, then AdObject, both fetched from scope by class without
        // qualifier.
        return download(
            scope.get(CacheFile::class, null, null),
            scope.get(AdObject::class, null, null)
        )
    }
}
