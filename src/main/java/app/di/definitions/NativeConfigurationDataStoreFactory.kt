package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import o0O00O.o0000Ooo_2
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

class NativeConfigurationDataStoreFactory constructor(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> DataStore<*> {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): DataStore<*> {
        // Takes the o0000Ooo_2 qualified "io_dispatcher", not "main_dispatcher"; Context comes
        // first to match nativeConfigurationDataStore's parameter order.
        return module.nativeConfigurationDataStore(
            scope.OooO0o0(Context::class, null, null),
            scope.OooO0o0(o0000Ooo_2::class, OooO_2("io_dispatcher"), null)
        )
    }
}
