/*
 * Koin definition wrapping the DataStore qualified "privacy.pb" in a ByteStringDataSource through
 * KoinModule.privacyDataStore.
 */
package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PrivacyDataStoreFactory2 constructor(
    private val module: KoinModule
) : (Scope, ParametersHolder) -> ByteStringDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource {
        // This has the same shape as IapTransactionDataStoreFactory. Only the qualifier and the
        // module method differ, which keeps each data source bound to its own store.
        return module.privacyDataStore(
            scope.get(DataStore::class, StringQualifier("privacy.pb"), null)
        )
    }
}
