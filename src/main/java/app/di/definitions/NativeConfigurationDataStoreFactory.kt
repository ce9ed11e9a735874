package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher as o0000Ooo_2
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

class NativeConfigurationDataStoreFactory constructor(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> DataStore<*> {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): DataStore<*> {
        // Takes the o0000Ooo_2 qualified "io_dispatcher", not "main_dispatcher"; Context comes
        // first to match nativeConfigurationDataStore's parameter order.
        return module.nativeConfigurationDataStore(
            scope.get(Context::class, null, null),
            scope.get(o0000Ooo_2::class, OooO_2("io_dispatcher"), null)
        )
    }
}
