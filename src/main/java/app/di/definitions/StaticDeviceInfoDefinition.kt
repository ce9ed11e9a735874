/*
 * A Koin factory that builds an AndroidStaticDeviceInfoDataSource from the Context, three
 * qualified ByteStringDataSource stores and an AnalyticsDataSource, all resolved in the scope.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StaticDeviceInfoDefinition {
    fun createStaticDeviceInfoDataSource(scope: Scope, parametersHolder: ParametersHolder): AndroidStaticDeviceInfoDataSource {
        // The three stores have the same type, so only their qualifiers and their order keep them
        // apart. A mismatch here still compiles but hands the constructor the wrong store.
        return AndroidStaticDeviceInfoDataSource(
            scope.get(Context::class, null, null),
            scope.get(ByteStringDataSource::class, StringQualifier("idfi.pb"), null),
            scope.get(ByteStringDataSource::class, StringQualifier("auid.pb"), null),
            scope.get(ByteStringDataSource::class, StringQualifier("glinfo.pb"), null),
            scope.get(AnalyticsDataSource::class, null, null)
        )
    }
}
