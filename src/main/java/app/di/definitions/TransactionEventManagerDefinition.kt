/*
 * A Koin factory that assembles a TransactionEventManager from six scope lookups: a dedicated
 * coroutine scope, the store monitor, two transaction use cases, the event repository and a byte
 * store.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TransactionEventManagerDefinition {
    fun createTransactionEventManager(scope: Scope, parametersHolder: ParametersHolder): TransactionEventManager {
        // Only the coroutine scope and the byte store carry qualifiers, and the other four resolve
        // the default binding of their type. A missing binding for any of the six makes this call
        // throw.
        return TransactionEventManager(
            scope.get(CoroutineScope::class, StringQualifier("transaction_scope"), null),
            scope.get(StoreMonitor::class, null, null),
            scope.get(GetTransactionData::class, null, null),
            scope.get(GetTransactionRequest::class, null, null),
            scope.get(TransactionEventRepository::class, null, null),
            scope.get(ByteStringDataSource::class, StringQualifier("iap_transaction.pb"), null)
        )
    }
}
