/*
 * Supplies a VolumeChangeMonitor by passing the scope's VolumeChange instance to the KoinModule's
 * volumeChangeMonitor builder.
 */
package app.di.definitions

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.di.KoinModule
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class VolumeChangeMonitorDefinition(private val module: KoinModule): Function2<Scope, ParametersHolder, VolumeChangeMonitor> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): VolumeChangeMonitor {
        // VolumeChange is resolved without a qualifier before the builder runs, so a definition
        // must exist in this scope or the lookup throws.
        return module.volumeChangeMonitor(scope.get<VolumeChange>())
    }
}
