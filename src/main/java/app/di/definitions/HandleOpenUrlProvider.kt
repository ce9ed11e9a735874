package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object HandleOpenUrlProvider : Function2<OooOO0_2, OooO0o_2, AndroidHandleOpenUrl> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): AndroidHandleOpenUrl {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): AndroidHandleOpenUrl {
        // The only dependency is the Context bound without a qualifier. Params is ignored, so
        // callers cannot pass one in.
        return AndroidHandleOpenUrl(
            scope.get<Context>(Context::class, null, null)
        )
    }

}
