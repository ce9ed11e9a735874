package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object SdkPropertiesManagerDefinition {
    /**
     * Ignores both parameters; every call returns a new manager.
     */
    fun createAndroidSDKPropertiesManager(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidSDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}
