/*
 * Koin factory function that builds CommonInitAwaitingGetHeaderBiddingToken from the
 * header-bidding token getter, diagnostic event sending, the initialization-state query and the
 * await-initialization use case. All four are resolved from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonInitAwaitingGetHeaderBiddingTokenDefinition
    : (Scope, ParametersHolder) -> CommonInitAwaitingGetHeaderBiddingToken {
    // Koin's get throws when a type has no definition in the scope, so all four of these types
    // must be registered before this factory runs.
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommonInitAwaitingGetHeaderBiddingToken =
        CommonInitAwaitingGetHeaderBiddingToken(
            scope.get(GetHeaderBiddingToken::class, null, null),
            scope.get(SendDiagnosticEvent::class, null, null),
            scope.get(GetInitializationState::class, null, null),
            scope.get(AwaitInitialization::class, null, null)
        )
}
