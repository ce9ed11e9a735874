/*
 * Builds a GetAndroidTransactionData from the scope's GetByteStringId, and invoke forwards to
 * create so this object can serve as a Koin (Scope, ParametersHolder) definition function.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionDataFactory : (Scope, ParametersHolder) -> GetAndroidTransactionData {
    /** Creates a new GetAndroidTransactionData instance. */
    fun create(scope: Scope, parameters: ParametersHolder): GetAndroidTransactionData {
        // The parameters are unused, and Koin's get throws if GetByteStringId cannot be resolved
        // in this scope.
        return GetAndroidTransactionData(scope.get<GetByteStringId>())
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAndroidTransactionData =
        create(scope, parameters)
}
