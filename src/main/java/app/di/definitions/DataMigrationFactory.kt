/*
 * Produces a DataStore migration by delegating to the KoinModule's idfiDataMigration, passing it
 * the Context resolved from the calling scope.
 */
package app.di.definitions

import android.content.Context

import androidx.datastore.core.DataMigration

import com.unity3d.services.core.di.KoinModule

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The module is given once at construction and is reused on every invoke.
 */
class DataMigrationFactory(val module: KoinModule) : Function2<Scope, ParametersHolder, DataMigration<*>> {
    override fun invoke(
        koinScoped: Scope,
        params: ParametersHolder
    ): DataMigration<*> {
        return module.idfiDataMigration(
            koinScoped.get<Context>()
        )
    }
}
