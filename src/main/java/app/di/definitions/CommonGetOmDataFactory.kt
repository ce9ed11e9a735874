/*
 * Supplies Koin with a CommonGetOmData built on the open measurement repository, which is the only
 * dependency it resolves from the scope.
 */
package app.di.definitions

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonGetOmDataFactory : Function2<Scope, ParametersHolder, CommonGetOmData> {
    override fun invoke(
        scoped: Scope, params: ParametersHolder
    ): CommonGetOmData {
        return CommonGetOmData(
            scoped.get<OpenMeasurementRepository>()
        )
    }
}
