package app.di.definitions

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A factory of [EventObservers] elements, which are used to observe events in the application.
 */
object EventObserversFactory : (Scope, ParametersHolder) -> EventObservers {
    /**
     * Creates a new [EventObservers] element.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created [EventObservers] element.
     */
    fun create(scope: Scope, parameters: ParametersHolder): EventObservers {
        // Arguments are positional in the order operative, diagnostic, transaction. Each observer
        // is resolved from the scope, so a missing definition throws here.
        return EventObservers(
            scope.get<OperativeEventObserver>(), scope.get<DiagnosticEventObserver>(), scope.get<TransactionEventObserver>()
        )
    }

    /**
     * Lets Koin call the object directly as a definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventObservers =
        create(scope, parameters)
}
