/*
 * Koin factory function that builds the events use case GetCommonTransactionRequest from the
 * DeviceInfoRepository resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetCommonTransactionRequestDefinition
    : (Scope, ParametersHolder) -> GetCommonTransactionRequest {
    // Call-time parameters are not read, so every instance gets its input only from the scope.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCommonTransactionRequest =
        GetCommonTransactionRequest(
            scope.get(DeviceInfoRepository::class, null, null)
        )
}
