package app.di.definitions

import android.content.Context
import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Builds the AUID data migration through the given module, using the scope's [Context]. */
class AuidDataMigrationDefinition(private val module: KoinModule) : Function2<Scope, ParametersHolder, DataMigration<*>> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): DataMigration<*> {
        // Only the Context comes from the scope. The migration itself is produced by the module
        // given at construction.
        return module.auidDataMigration(
            scope.get(Context::class, null, null),
        )
    }
}
