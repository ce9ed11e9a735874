package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

/** Builds the AUID data migration through the given module, using the scope's [Context]. */
class AuidDataMigrationDefinition(private val module: KoinModule) : Function2<OooOO0_2, OooO0o_2, DataMigration<*>> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): DataMigration<*> {
        // Only the Context comes from the scope. The migration itself is produced by the module
        // given at construction.
        return module.auidDataMigration(
            scope.OooO0o0(Context::class, null, null),
        )
    }
}
