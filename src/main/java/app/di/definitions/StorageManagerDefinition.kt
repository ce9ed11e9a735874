package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object StorageManagerDefinition {
    /**
     * No dependencies are resolved; a fresh manager per call.
     */
    fun createAndroidStorageManager(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidStorageManager {
        return AndroidStorageManager()
    }
}
