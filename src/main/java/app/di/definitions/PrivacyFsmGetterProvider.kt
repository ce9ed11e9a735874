package app.di.definitions

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the exposed function that gets the privacy state machine. */
object PrivacyFsmGetterProvider : (Scope, ParametersHolder) -> ExposedFunction {
    /**
     * Creates a function that can be used to get the privacy state machine.
     *
     * @param scope The Koin scope.
     * @param parameters The parameters to the factory function.
     * @return The created exposed function.
     */
    fun create(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        getPrivacyFsm(sessionRepository = scope.get<SessionRepository>())

    /**
     * Delegates to create so the object can serve as a Koin definition lambda. A SessionRepository
     * must be resolvable from the scope, or scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
        create(scope, parameters)
}
