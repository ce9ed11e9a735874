/*
 * Creates an AndroidDynamicDeviceInfoDataSource from the Android Context and the
 * LifecycleDataSource that the Koin scope provides.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DynamicDeviceInfoDataSourceDefinition: Function2<Scope, ParametersHolder, AndroidDynamicDeviceInfoDataSource> {
    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): AndroidDynamicDeviceInfoDataSource {
        // The second lookup asks for the LifecycleDataSource type, not AndroidLifecycleDataSource,
        // so some definition must be visible under that exact type.
        return AndroidDynamicDeviceInfoDataSource(
            scope.get<Context>(),
            scope.get<LifecycleDataSource>()
        )
    }
}
