/*
 * A Koin definition that creates a new AndroidAnalyticsDataSource without looking anything up in
 * the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AndroidAnalyticsDataSourceDefinition: Function2<Scope, ParametersHolder, AndroidAnalyticsDataSource> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): AndroidAnalyticsDataSource {
        // Each call makes a new object; whether callers share one depends on how this definition
        // is registered.
        return AndroidAnalyticsDataSource()
    }
}
