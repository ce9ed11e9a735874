package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object MediationDataSourceFactory : (OooOO0_2, OooO0o_2) -> AndroidMediationDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): AndroidMediationDataSource {
        // Passes the JsonStorage fetched under the "PUBLIC" qualifier, not an unqualified
        // JsonStorage binding.
        return AndroidMediationDataSource(
            scope.OooO0o0(JsonStorage::class, OooO_2("PUBLIC"), null))
    }
}
