/*
 * Koin definition wrapping the DataStore qualified "iap_transaction.pb" in a ByteStringDataSource
 * through KoinModule.iapTransactionDataStore.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class IapTransactionDataStoreFactory constructor(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource {
        // The qualifier picks this store out of several DataStore definitions, as "privacy.pb"
        // does in PrivacyDataStoreFactory2. The string must match the registration exactly.
        return module.iapTransactionDataStore(
            scope.get(DataStore::class, StringQualifier("iap_transaction.pb"), null)
        )
    }
}
