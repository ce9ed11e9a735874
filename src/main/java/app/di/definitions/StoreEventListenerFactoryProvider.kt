package app.di.definitions

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the StoreEventListenerFactory instance, which is used to create store event listeners. */
object StoreEventListenerFactoryProvider : (Scope, ParametersHolder) -> StoreEventListenerFactory {
    /**
     * Creates a new StoreEventListenerFactory instance.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return A new StoreEventListenerFactory instance.
     */
    fun create(scope: Scope, parameters: ParametersHolder): StoreEventListenerFactory {
        // The scope must provide a StoreWebViewEventSender, or scope.get throws. The parameters
        // are ignored, so values passed at resolution time have no effect on the factory.
        return StoreEventListenerFactory(
            storeWebViewEventSender = scope.get<StoreWebViewEventSender>()
        )
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreEventListenerFactory =
        create(scope, parameters)
}
