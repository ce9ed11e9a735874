package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.exposure.openUrl
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object OpenUrlFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Wraps the HandleOpenUrl from scope as an ExposedFunction through the openUrl builder.
        return openUrl(
            scope.OooO0o0(HandleOpenUrl::class, null, null)
        )
    }
}
