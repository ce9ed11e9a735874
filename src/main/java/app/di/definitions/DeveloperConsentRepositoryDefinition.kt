/*
 * Koin factory function that builds AndroidDeveloperConsentRepository on top of the
 * DeveloperConsentDataSource resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeveloperConsentRepositoryDefinition
    : (Scope, ParametersHolder) -> AndroidDeveloperConsentRepository {
    // The data source is fetched by the DeveloperConsentDataSource type, so the repository
    // receives whatever instance is bound to that type.
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidDeveloperConsentRepository =
        AndroidDeveloperConsentRepository(
            scope.get(DeveloperConsentDataSource::class, null, null)
        )
}
