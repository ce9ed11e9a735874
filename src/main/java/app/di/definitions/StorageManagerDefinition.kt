/*
 * A Koin factory that constructs a new AndroidStorageManager each time it runs and uses nothing
 * from the scope or parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StorageManagerDefinition {
    fun createAndroidStorageManager(scope: Scope, parametersHolder: ParametersHolder): AndroidStorageManager {
        return AndroidStorageManager()
    }
}
