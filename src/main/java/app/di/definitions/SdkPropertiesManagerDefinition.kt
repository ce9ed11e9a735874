/*
 * A Koin factory that constructs an AndroidSDKPropertiesManager with no arguments. The scope and
 * parameters holder it receives are unused.
 */
package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SdkPropertiesManagerDefinition {
    fun createAndroidSDKPropertiesManager(scope: Scope, parametersHolder: ParametersHolder): AndroidSDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}
