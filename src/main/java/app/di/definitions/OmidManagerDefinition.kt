/*
 * A Koin factory that returns a new AndroidOmidManager on each call and takes no dependencies from
 * the scope or parameters.
 */
package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OmidManagerDefinition {
    fun createAndroidOmidManager(scope: Scope, parametersHolder: ParametersHolder): AndroidOmidManager {
        return AndroidOmidManager()
    }
}
