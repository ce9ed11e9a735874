package app.di.definitions

import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import kotlin.jvm.functions.Function2
import o0O0Oo0o.Scope
import o0OooO0.ParametersHolder

/**
 * Needs only the session repository, resolved from the scope by type with no key.
 */
object OpenGLRendererInfoDefinition : Function2<Scope, ParametersHolder, GetAndroidOpenGLRendererInfo> {
    override fun invoke(scope: Scope, handle: ParametersHolder): GetAndroidOpenGLRendererInfo =
        GetAndroidOpenGLRendererInfo(
            sessionRepository = scope.get()
        )
}
