/*
 * Supplies the Koin definition body that builds an AndroidMediationRepository around the
 * MediationDataSource resolved from the scope; the parameters go unused.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AndroidMediationRepositoryDefinition {
    fun provideAndroidMediationRepository(
        scope: Scope,
        parameters: ParametersHolder,
    ): AndroidMediationRepository {
        // The data source is looked up by class alone, with no qualifier and no parameters.
        return AndroidMediationRepository(scope.get(MediationDataSource::class, null, null))
    }
}
