package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object StaticDeviceInfoDefinition {
    /**
     * The three ByteStringDataSource arguments share a type and differ only by name string, so
     * swapping their order still compiles but hands each file to the wrong parameter.
     */
    fun createStaticDeviceInfoDataSource(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidStaticDeviceInfoDataSource {
        return AndroidStaticDeviceInfoDataSource(
            scope.OooO0o0(Context::class, null, null) as Context,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("idfi.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("auid.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(ByteStringDataSource::class, OooO_2("glinfo.pb"), null) as ByteStringDataSource,
            scope.OooO0o0(AnalyticsDataSource::class, null, null) as AnalyticsDataSource
        )
    }
}
