package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope as o0000O0_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object TransactionEventManagerDefinition {
    fun createTransactionEventManager(scope: OooOO0_2, parametersHolder: OooO0o_2): TransactionEventManager {
        // The scope is taken under "transaction_scope" and the data source under
        // "iap_transaction.pb", so bindings of these types under other names are never used here.
        // The four unnamed arguments must keep their constructor order.
        return TransactionEventManager(
            scope.get(o0000O0_2::class, OooO_2("transaction_scope"), null) as o0000O0_2,
            scope.get(StoreMonitor::class, null, null) as StoreMonitor,
            scope.get(GetTransactionData::class, null, null) as GetTransactionData,
            scope.get(GetTransactionRequest::class, null, null) as GetTransactionRequest,
            scope.get(TransactionEventRepository::class, null, null) as TransactionEventRepository,
            scope.get(ByteStringDataSource::class, OooO_2("iap_transaction.pb"), null) as ByteStringDataSource
        )
    }
}
