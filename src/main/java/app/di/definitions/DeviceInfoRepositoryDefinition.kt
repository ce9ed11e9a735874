/*
 * Koin definition that assembles an AndroidDeviceInfoRepository from three data sources (static,
 * dynamic and privacy), each resolved from the scope by type.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DeviceInfoRepositoryDefinition : Function2<Scope, ParametersHolder, AndroidDeviceInfoRepository> {
    /**
     * The parameters holder is ignored, and a missing data source binding makes scope.get throw
     * before construction.
     */
    override fun invoke(scope: Scope, handle: ParametersHolder): AndroidDeviceInfoRepository =
        AndroidDeviceInfoRepository(
            staticDeviceInfoDataSource = scope.get(),
            dynamicDeviceInfoDataSource = scope.get(),
            privacyDeviceInfoDataSource = scope.get()
        )
}
