package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object PrivacyDeviceInfoDataSourceFactory : (OooOO0_2, OooO0o_2) -> AndroidPrivacyDeviceInfoDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): AndroidPrivacyDeviceInfoDataSource {
        // Needs only a Context; unlike the module-backed factories, this object holds no
        // KoinModule.
        return AndroidPrivacyDeviceInfoDataSource(scope.get(Context::class, null, null))
    }
}
