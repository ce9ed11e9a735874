package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

internal object PrivacyExposedFunctionDefinition {
    fun providePrivacyFunction(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): ExposedFunction {
        // The session repository is looked up by type alone, with no qualifier and no parameters
        // passed.
        val sessionRepository: SessionRepository = scope.OooO0o0(SessionRepository::class, null, null)
        return getPrivacy(sessionRepository)
    }
}
