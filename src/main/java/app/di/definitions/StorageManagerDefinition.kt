package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object StorageManagerDefinition {
    /**
     * No dependencies are resolved; a fresh manager per call.
     */
    fun createAndroidStorageManager(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidStorageManager {
        return AndroidStorageManager()
    }
}
