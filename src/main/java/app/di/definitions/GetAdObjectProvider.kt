package app.di.definitions

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetAdObjectProvider : Function2<Scope, ParametersHolder, CommonGetAdObject> {
    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetAdObject {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: Scope, params: ParametersHolder): CommonGetAdObject {
        // Reads from the same unqualified AdRepository that ShowProvider uses. Params is ignored,
        // so nothing caller-specific reaches the constructor.
        return CommonGetAdObject(
            scope.get<AdRepository>(AdRepository::class, null, null)
        )
    }

}
