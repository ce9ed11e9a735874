package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getSessionToken
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object SessionTokenFactory : (OooOO0_2, OooO0o_2) -> ExposedFunction {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ExposedFunction {
        // Exposes getSessionToken over the unqualified SessionRepository binding in scope.
        return getSessionToken(scope.OooO0o0(SessionRepository::class, null, null))
    }
}
