package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object PrivacyDeviceInfoDataSourceFactory : (OooOO0_2, OooO0o_2) -> AndroidPrivacyDeviceInfoDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): AndroidPrivacyDeviceInfoDataSource {
        // Needs only a Context; unlike the module-backed factories, this object holds no
        // KoinModule.
        return AndroidPrivacyDeviceInfoDataSource(scope.OooO0o0(Context::class, null, null))
    }
}
