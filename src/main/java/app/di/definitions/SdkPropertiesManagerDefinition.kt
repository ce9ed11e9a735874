package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object SdkPropertiesManagerDefinition {
    /**
     * Ignores both parameters; every call returns a new manager.
     */
    fun createAndroidSDKPropertiesManager(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidSDKPropertiesManager {
        return AndroidSDKPropertiesManager()
    }
}
