/*
 * Builds a CommonGetInitializationState for Koin, taking its session repository from the scope by
 * type; each call to invoke constructs a new instance.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.CommonGetInitializationState
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CommonInitializationStateDefinition : Function2<Scope, ParametersHolder, CommonGetInitializationState> {
    override fun invoke(scope: Scope, handle: ParametersHolder): CommonGetInitializationState =
        CommonGetInitializationState(
            sessionRepository = scope.get()
        )
}
