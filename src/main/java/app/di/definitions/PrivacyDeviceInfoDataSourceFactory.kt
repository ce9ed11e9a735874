/*
 * Koin definition creating an AndroidPrivacyDeviceInfoDataSource from the scope's Android Context.
 */
package app.di.definitions

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PrivacyDeviceInfoDataSourceFactory : (Scope, ParametersHolder) -> AndroidPrivacyDeviceInfoDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidPrivacyDeviceInfoDataSource {
        // A new instance is built on every invoke. The Context lookup is unqualified, so the scope
        // must supply one.
        return AndroidPrivacyDeviceInfoDataSource(scope.get(Context::class, null, null))
    }
}
