package app.di.definitions

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates a new [GetDiagnosticEventBatchRequest] instance. */
object DiagnosticBatchRequestFactory : (Scope, ParametersHolder) -> GetDiagnosticEventBatchRequest {
    /**
     * Creates a new [GetDiagnosticEventBatchRequest] instance.
     *
     * @param scope The Koin scope.
     * @param parameters Parameters to the factory function.
     * @return A new [GetDiagnosticEventBatchRequest] instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): GetDiagnosticEventBatchRequest {
        // No dependencies are resolved, so each call returns a fresh instance. Whether that
        // instance is reused depends only on how this definition is registered.
        return GetDiagnosticEventBatchRequest()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiagnosticEventBatchRequest =
        create(scope, parameters)
}
