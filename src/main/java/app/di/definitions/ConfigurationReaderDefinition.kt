package app.di.definitions

import com.unity3d.services.core.configuration.ConfigurationReader
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Builds a new [ConfigurationReader]. */
object ConfigurationReaderDefinition : Function2<OooOO0_2, OooO0o_2, ConfigurationReader> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): ConfigurationReader {
        // Nothing is resolved, and every call constructs a new reader.
        return ConfigurationReader()
    }
}
