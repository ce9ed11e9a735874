package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidAdRepository
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object AdRepositoryDefinition {
    /**
     * Needs nothing from scope; each call builds a new repository.
     */
    fun createAndroidAdRepository(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidAdRepository {
        return AndroidAdRepository()
    }
}
