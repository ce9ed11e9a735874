/*
 * Supplies Koin with a LegacyShowUseCase, resolving seven dependencies from the scope, one of
 * which is a dispatcher chosen by qualifier.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class LegacyShowUseCaseFactory : Function2<Scope, ParametersHolder, LegacyShowUseCase> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): LegacyShowUseCase {
        // The dispatcher is looked up under the "main_dispatcher" name, so only the
        // CoroutineDispatcher registered with that qualifier is used; the other six are resolved
        // by type alone, in constructor order.
        return LegacyShowUseCase(
            scoped.get<CoroutineDispatcher>(named("main_dispatcher")),
            scoped.get<Show>(),
            scoped.get<AdRepository>(),
            scoped.get<SendDiagnosticEvent>(),
            scoped.get<GetOperativeEventApi>(),
            scoped.get<GetInitializationState>(),
            scoped.get<SessionRepository>()
        )
    }
}
