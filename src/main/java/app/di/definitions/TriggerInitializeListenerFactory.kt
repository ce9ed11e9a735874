package app.di.definitions

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

object TriggerInitializeListenerFactory : (OooOO0_2, OooO0o_2) -> TriggerInitializeListener {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): TriggerInitializeListener {
        // Takes the o0000Ooo_2 qualified "main_dispatcher", unlike
        // NativeConfigurationDataStoreFactory, which asks for "io_dispatcher".
        return TriggerInitializeListener(
            scope.get(o0000Ooo_2::class, OooO_2("main_dispatcher"), null),
        )
    }
}
