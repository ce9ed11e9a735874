package app.di.definitions

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object OmidManagerDefinition {
    /**
     * Takes nothing from scope; each call creates a new manager.
     */
    fun createAndroidOmidManager(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidOmidManager {
        return AndroidOmidManager()
    }
}
