package app.di.definitions

import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import kotlin.jvm.functions.Function2
import o0O0Oo0.OooO_2
import o0O0Oo0o.Scope
import o0OooO0.ParametersHolder

object OpenMeasurementRepositoryDefinition : Function2<Scope, ParametersHolder, AndroidOpenMeasurementRepository> {
    override fun invoke(scope: Scope, handle: ParametersHolder): AndroidOpenMeasurementRepository =
        AndroidOpenMeasurementRepository(
            dispatcher = scope.get(OooO_2("main_dispatcher")),
            omidManager = scope.get()
        )
}
