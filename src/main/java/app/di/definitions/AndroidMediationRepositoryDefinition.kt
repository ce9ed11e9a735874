package app.di.definitions

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal object AndroidMediationRepositoryDefinition {
    fun provideAndroidMediationRepository(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): AndroidMediationRepository {
        // This is looked up by type only, with no qualifier or parameters, and is the repository's
        // sole dependency.
        val mediationDataSource: MediationDataSource = scope.get(MediationDataSource::class, null, null)
        return AndroidMediationRepository(mediationDataSource)
    }
}
