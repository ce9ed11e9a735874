/*
 * A Koin factory that wraps the scope's unqualified LegacyUserConsentDataSource in an
 * AndroidLegacyUserConsentRepository. Resolution fails when this runs if no such source is bound.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LegacyUserConsentRepositoryDefinition {
    fun createAndroidLegacyUserConsentRepository(scope: Scope, parametersHolder: ParametersHolder): AndroidLegacyUserConsentRepository {
        return AndroidLegacyUserConsentRepository(scope.get(LegacyUserConsentDataSource::class, null, null))
    }
}
