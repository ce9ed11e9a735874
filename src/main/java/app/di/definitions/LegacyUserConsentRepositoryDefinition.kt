package app.di.definitions

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object LegacyUserConsentRepositoryDefinition {
    fun createAndroidLegacyUserConsentRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidLegacyUserConsentRepository {
        // The cast throws if the lookup yields null or another type.
        return AndroidLegacyUserConsentRepository(scope.OooO0o0(LegacyUserConsentDataSource::class, null, null) as LegacyUserConsentDataSource)
    }
}
