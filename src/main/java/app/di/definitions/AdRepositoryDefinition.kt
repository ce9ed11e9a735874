package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidAdRepository
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object AdRepositoryDefinition {
    /**
     * Needs nothing from scope; each call builds a new repository.
     */
    fun createAndroidAdRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidAdRepository {
        return AndroidAdRepository()
    }
}
