/*
 * Koin definition that creates a GetAndroidOpenGLRendererInfo backed by the session repository
 * resolved from the scope; the parameters holder goes unused.
 */
package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OpenGLRendererInfoDefinition : Function2<Scope, ParametersHolder, GetAndroidOpenGLRendererInfo> {
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidOpenGLRendererInfo =
        GetAndroidOpenGLRendererInfo(
            sessionRepository = scope.get()
        )
}
