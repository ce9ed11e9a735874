package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Builds a [TransactionEventObserver]; some dependencies are resolved under named qualifiers. */
object TransactionEventObserverDefinition : Function2<OooOO0_2, OooO0o_2, TransactionEventObserver> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): TransactionEventObserver {
        // Each of the three string qualifiers must equal the name its binding was declared under,
        // and the arguments keep the constructor's order.
        return TransactionEventObserver(
            scope.OooO0o0(GetUniversalRequestForPayLoad::class, null, null),
            scope.OooO0o0(o0000Ooo_2::class, OooO_2("default_dispatcher"), null),
            scope.OooO0o0(TransactionEventRepository::class, null, null),
            scope.OooO0o0(GatewayClient::class, null, null),
            scope.OooO0o0(GetRequestPolicy::class, OooO_2("other_req"), null),
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("iap_transaction.pb"), null),
        )
    }
}
