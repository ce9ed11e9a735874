package app.di.definitions

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LegacyUserConsentRepositoryDefinition {
    fun createAndroidLegacyUserConsentRepository(scope: Scope, parametersHolder: ParametersHolder): AndroidLegacyUserConsentRepository {
        // The cast throws if the lookup yields null or another type.
        return AndroidLegacyUserConsentRepository(scope.get(LegacyUserConsentDataSource::class, null, null) as LegacyUserConsentDataSource)
    }
}
