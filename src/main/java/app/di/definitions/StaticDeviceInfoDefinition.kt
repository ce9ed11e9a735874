package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object StaticDeviceInfoDefinition {
    /**
     * The three ByteStringDataSource arguments share a type and differ only by name string, so
     * swapping their order still compiles but hands each file to the wrong parameter.
     */
    fun createStaticDeviceInfoDataSource(scope: OooOO0_2, parametersHolder: OooO0o_2): AndroidStaticDeviceInfoDataSource {
        return AndroidStaticDeviceInfoDataSource(
            scope.get(Context::class, null, null) as Context,
            scope.get(ByteStringDataSource::class, OooO_2("idfi.pb"), null) as ByteStringDataSource,
            scope.get(ByteStringDataSource::class, OooO_2("auid.pb"), null) as ByteStringDataSource,
            scope.get(ByteStringDataSource::class, OooO_2("glinfo.pb"), null) as ByteStringDataSource,
            scope.get(AnalyticsDataSource::class, null, null) as AnalyticsDataSource
        )
    }
}
