package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Builds a [TransactionEventObserver]; some dependencies are resolved under named qualifiers. */
object TransactionEventObserverDefinition : Function2<OooOO0_2, OooO0o_2, TransactionEventObserver> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): TransactionEventObserver {
        // Each of the three string qualifiers must equal the name its binding was declared under,
        // and the arguments keep the constructor's order.
        return TransactionEventObserver(
            scope.get(GetUniversalRequestForPayLoad::class, null, null),
            scope.get(o0000Ooo_2::class, OooO_2("default_dispatcher"), null),
            scope.get(TransactionEventRepository::class, null, null),
            scope.get(GatewayClient::class, null, null),
            scope.get(GetRequestPolicy::class, OooO_2("other_req"), null),
            scope.get(ByteStringDataSource::class, OooO_2("iap_transaction.pb"), null),
        )
    }
}
