package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object MediationDataSourceFactory : (OooOO0_2, OooO0o_2) -> AndroidMediationDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): AndroidMediationDataSource {
        // Passes the JsonStorage fetched under the "PUBLIC" qualifier, not an unqualified
        // JsonStorage binding.
        return AndroidMediationDataSource(
            scope.get(JsonStorage::class, OooO_2("PUBLIC"), null))
    }
}
