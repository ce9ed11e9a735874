/*
 * Supplies the Koin definition body for NativeConfiguration by asking the held KoinModule for its
 * default configuration; the scope and parameters are not consulted.
 */
package app.di.definitions

import com.unity3d.services.core.di.KoinModule
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class NativeConfigurationDefinition(
    private val module: KoinModule,
) {
    fun provideNativeConfiguration(
        scope: Scope,
        parameters: ParametersHolder,
    ): NativeConfiguration {
        return module.defaultNativeConfiguration()
    }
}
