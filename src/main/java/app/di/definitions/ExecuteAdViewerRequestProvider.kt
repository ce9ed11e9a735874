/*
 * Creates an AndroidExecuteAdViewerRequest for Koin, giving it the CoroutineDispatcher qualified
 * as "io_dispatcher" and the scope's unqualified HttpClient.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ExecuteAdViewerRequestProvider : Function2<Scope, ParametersHolder, AndroidExecuteAdViewerRequest> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidExecuteAdViewerRequest {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidExecuteAdViewerRequest {
        // The dispatcher lookup needs the exact "io_dispatcher" name, while HttpClient is matched
        // by type only; if either is missing from the scope, Koin's get throws rather than passing
        // null.
        return AndroidExecuteAdViewerRequest(
            scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, StringQualifier("io_dispatcher"), null),
            scope.get<HttpClient>(HttpClient::class, null, null)
        )
    }

}
