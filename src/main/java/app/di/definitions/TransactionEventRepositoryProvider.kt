package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object TransactionEventRepositoryProvider : Function2<OooOO0_2, OooO0o_2, AndroidTransactionEventRepository> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidTransactionEventRepository {
        return create(scope, params)
    }
    /**
     * Needs nothing from the scope. Both arguments are ignored, and each call returns a new
     * repository.
     */
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidTransactionEventRepository {
        return AndroidTransactionEventRepository()
    }

}
