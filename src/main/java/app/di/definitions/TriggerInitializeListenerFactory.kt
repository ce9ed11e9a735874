package app.di.definitions

import com.unity3d.ads.core.domain.TriggerInitializeListener
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

object TriggerInitializeListenerFactory : (OooOO0_2, OooO0o_2) -> TriggerInitializeListener {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): TriggerInitializeListener {
        // Takes the o0000Ooo_2 qualified "main_dispatcher", unlike
        // NativeConfigurationDataStoreFactory, which asks for "io_dispatcher".
        return TriggerInitializeListener(
            scope.OooO0o0(o0000Ooo_2::class, OooO_2("main_dispatcher"), null),
        )
    }
}
