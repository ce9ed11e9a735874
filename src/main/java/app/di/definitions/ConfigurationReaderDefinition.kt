/*
 * Koin definition that ignores both the scope and the parameters and constructs a reader with no
 * dependencies.
 */
package app.di.definitions

import com.unity3d.services.core.configuration.ConfigurationReader
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a new [ConfigurationReader]. */
object ConfigurationReaderDefinition : Function2<Scope, ParametersHolder, ConfigurationReader> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): ConfigurationReader {
        // Creates a new instance on each invocation.
        return ConfigurationReader()
    }
}
