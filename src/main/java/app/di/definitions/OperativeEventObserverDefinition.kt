/*
 * Supplies a Koin definition that assembles an OperativeEventObserver from five scope
 * dependencies.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create an operative event observer.
 */
object OperativeEventObserverDefinition :
    Function2<Scope, ParametersHolder, OperativeEventObserver> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(scope: Scope, parameters: ParametersHolder): OperativeEventObserver {
        // The arguments are positional. The first two carry explicit type arguments, and the
        // dispatcher is chosen by the "default_dispatcher" qualifier. The last three are inferred
        // from the constructor's parameter types, so reordering that constructor changes what is
        // resolved at each position.
        return OperativeEventObserver(
            scope.get<GetUniversalRequestForPayLoad>(),
            scope.get<CoroutineDispatcher>(StringQualifier("default_dispatcher")),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
