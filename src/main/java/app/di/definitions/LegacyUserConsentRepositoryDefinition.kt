package app.di.definitions

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object LegacyUserConsentRepositoryDefinition {
    fun createAndroidLegacyUserConsentRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidLegacyUserConsentRepository {
        // The cast throws if the lookup yields null or another type.
        return AndroidLegacyUserConsentRepository(scope.get(LegacyUserConsentDataSource::class, null, null) as LegacyUserConsentDataSource)
    }
}
