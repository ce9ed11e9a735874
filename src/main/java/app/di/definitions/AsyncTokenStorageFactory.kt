package app.di.definitions

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates a new AsyncTokenStorage instance. */
class AsyncTokenStorageFactory(private val module: KoinModule) : (Scope, ParametersHolder) -> AsyncTokenStorage {
    /**
     * Creates a new AsyncTokenStorage instance.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return A new AsyncTokenStorage instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): AsyncTokenStorage {
        // Construction goes through the KoinModule supplied to this class rather than a
        // constructor. That is why this is a class, not an object like the other definitions. Both
        // dependencies come from the scope.
        return module.asyncTokenStorage(
            storage = scope.get<InMemoryTokenStorage>(),
            sdkMetricsSender = scope.get<SDKMetricsSender>()
        )
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): AsyncTokenStorage =
        create(scope, parameters)
}
