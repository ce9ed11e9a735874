/*
 * Builds AndroidShow from three unqualified scope lookups: the AdRepository, a GameServerIdReader
 * and SendDiagnosticEvent.
 */
package app.di.definitions

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ShowProvider : Function2<Scope, ParametersHolder, AndroidShow> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidShow {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidShow {
        // If any of the three types has no matching definition in the scope, Koin's get throws and
        // no AndroidShow is created.
        return AndroidShow(
            scope.get<AdRepository>(AdRepository::class, null, null),
            scope.get<GameServerIdReader>(GameServerIdReader::class, null, null),
            scope.get<SendDiagnosticEvent>(SendDiagnosticEvent::class, null, null)
        )
    }

}
