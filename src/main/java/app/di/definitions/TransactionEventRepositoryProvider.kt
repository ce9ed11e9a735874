/*
 * Supplies Koin with an AndroidTransactionEventRepository built by its no-argument constructor, so
 * nothing is looked up from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TransactionEventRepositoryProvider : Function2<Scope, ParametersHolder, AndroidTransactionEventRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidTransactionEventRepository {
        return create(scope, params)
    }
    /**
     * Each call constructs a fresh instance; whether the app shares one depends on the Koin
     * definition kind this is registered under.
     */
    private fun create(scope: Scope, params: ParametersHolder): AndroidTransactionEventRepository {
        return AndroidTransactionEventRepository()
    }

}
