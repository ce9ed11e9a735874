package app.di.definitions

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object GetAdObjectProvider : Function2<OooOO0_2, OooO0o_2, CommonGetAdObject> {
    override fun invoke(scope: OooOO0_2, params: OooO0o_2): CommonGetAdObject {
        return create(scope, params)
    }
    // Each dependency is resolved from the scope by its class and an optional named qualifier.
    private fun create(scope: OooOO0_2, params: OooO0o_2): CommonGetAdObject {
        // Reads from the same unqualified AdRepository that ShowProvider uses. Params is ignored,
        // so nothing caller-specific reaches the constructor.
        return CommonGetAdObject(
            scope.get<AdRepository>(AdRepository::class, null, null)
        )
    }

}
