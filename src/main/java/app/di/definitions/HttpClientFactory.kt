/*
 * Koin definition that hands HttpClient construction to KoinModule.provideHttpClient and only
 * gathers its arguments. It resolves five dependencies from the scope and passes them straight
 * through.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Keeps the KoinModule whose provider method builds the client.
 */
class HttpClientFactory constructor(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> HttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HttpClient {
        // Arguments are passed by position, so their order must match provideHttpClient's
        // parameter list. Each one is an unqualified lookup.
        return module.provideHttpClient(
            scope.get(ConfigFileFromLocalStorage::class, null, null),
            scope.get(AlternativeFlowReader::class, null, null),
            scope.get(ISDKDispatchers::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
            scope.get(Context::class, null, null),
        )
    }
}
