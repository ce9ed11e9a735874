package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object HandleOpenUrlProvider : Function2<Scope, ParametersHolder, AndroidHandleOpenUrl> {
    override fun invoke(scope: Scope, params: ParametersHolder): AndroidHandleOpenUrl {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): AndroidHandleOpenUrl {
        // The only dependency is the Context bound without a qualifier. Params is ignored, so
        // callers cannot pass one in.
        return AndroidHandleOpenUrl(
            scope.get<Context>(Context::class, null, null)
        )
    }

}
