/*
 * Supplies a Koin definition that builds the IAP transaction DataStore through the module's
 * iapTransactionDataStore factory.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Definition to create a iap transaction event  datastore.
 */
class IapTransactionDataStoreDefinition(val module: KoinModule) :
    Function2<Scope, ParametersHolder, DataStore<*>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<*> {
        // Only two dependencies are resolved here: an unqualified instance matched by type and the
        // "io_dispatcher" qualified one. The parameters holder is ignored.
        return module.iapTransactionDataStore(
            scope.get(),
            scope.get(StringQualifier("io_dispatcher")),
        )
    }
}
