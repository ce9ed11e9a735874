package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

/** Builds the AUID data migration through the given module, using the scope's [Context]. */
class AuidDataMigrationDefinition(private val module: KoinModule) : Function2<OooOO0_2, OooO0o_2, DataMigration<*>> {
    override fun invoke(scope: OooOO0_2, parameter: OooO0o_2): DataMigration<*> {
        // Only the Context comes from the scope. The migration itself is produced by the module
        // given at construction.
        return module.auidDataMigration(
            scope.get(Context::class, null, null),
        )
    }
}
