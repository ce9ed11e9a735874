/*
 * A Koin definition that constructs a new AndroidLifecycleDataSource without resolving anything
 * from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LifecycleDataSourceDefinition: Function2<Scope, ParametersHolder, AndroidLifecycleDataSource> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AndroidLifecycleDataSource {
        // DynamicDeviceInfoDataSourceDefinition later requests a LifecycleDataSource from the
        // scope, which this instance can satisfy if it is bound to that type.
        return AndroidLifecycleDataSource()
    }
}
