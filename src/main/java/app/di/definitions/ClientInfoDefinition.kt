package app.di.definitions

import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object ClientInfoDefinition {
    /**
     * Both repositories are looked up by type alone, with null where other lookups pass a name
     * string.
     */
    fun createGetAndroidClientInfo(scope: OooOO0_2, parametersHolder: OooO0o_2): GetAndroidClientInfo {
        return GetAndroidClientInfo(
            scope.OooO0o0(SessionRepository::class, null, null) as SessionRepository,
            scope.OooO0o0(MediationRepository::class, null, null) as MediationRepository
        )
    }
}
