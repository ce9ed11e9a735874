/*
 * Koin definition for the transaction event observer that mixes unnamed and named lookups. The
 * dispatcher, the request policy and the byte-string data source are each chosen by string
 * qualifier. The payload request builder, the event repository and the gateway client take the
 * default bindings of their types.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds a [TransactionEventObserver]; some dependencies are resolved under named qualifiers. */
object TransactionEventObserverDefinition : Function2<Scope, ParametersHolder, TransactionEventObserver> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): TransactionEventObserver {
        // "iap_transaction.pb" selects one particular byte-string source and "other_req" one
        // particular request policy; resolving either without its name would target a different
        // binding or none at all.
        return TransactionEventObserver(
            scope.get(GetUniversalRequestForPayLoad::class, null, null),
            scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher"), null),
            scope.get(TransactionEventRepository::class, null, null),
            scope.get(GatewayClient::class, null, null),
            scope.get(GetRequestPolicy::class, StringQualifier("other_req"), null),
            scope.get(ByteStringDataSource::class, StringQualifier("iap_transaction.pb"), null),
        )
    }
}
