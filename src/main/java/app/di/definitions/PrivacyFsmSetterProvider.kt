package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that sets the privacy state machine. */
object PrivacyFsmSetterProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to set the privacy state machine.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        setPrivacyFsm(sessionRepository = scope.get<SessionRepository>())

    /**
     * Delegates to create so the object works as a Koin definition. If no SessionRepository is
     * registered in the scope, scope.get throws a Koin exception.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
