package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object OmidManagerDefinition {
    /**
     * Takes nothing from scope; each call creates a new manager.
     */
    fun createAndroidOmidManager(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidOmidManager {
        return AndroidOmidManager()
    }
}
