package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

internal class NativeConfigurationDefinition(
    private val module: KoinModule,
) {
    fun provideNativeConfiguration(
        scope: OooOO0_2,
        it: OooO0o_2,
    ): NativeConfiguration {
        // The module's default configuration is returned, so nothing in the scope or the arguments
        // changes it.
        return module.defaultNativeConfiguration()
    }
}
