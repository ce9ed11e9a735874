package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import o0O00O.o0000O0_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object TransactionEventManagerDefinition {
    fun createTransactionEventManager(scope: OooOO0_2, parametersHolder: OooO0o_2): TransactionEventManager {
        // The scope is taken under "transaction_scope" and the data source under
        // "iap_transaction.pb", so bindings of these types under other names are never used here.
        // The four unnamed arguments must keep their constructor order.
        return TransactionEventManager(
            scope.OooO0o0(o0000O0_2::class, OooO_2("transaction_scope"), null) as o0000O0_2,
            scope.OooO0o0(StoreMonitor::class, null, null) as StoreMonitor,
            scope.OooO0o0(GetTransactionData::class, null, null) as GetTransactionData,
            scope.OooO0o0(GetTransactionRequest::class, null, null) as GetTransactionRequest,
            scope.OooO0o0(TransactionEventRepository::class, null, null) as TransactionEventRepository,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("iap_transaction.pb"), null) as ByteStringDataSource
        )
    }
}
