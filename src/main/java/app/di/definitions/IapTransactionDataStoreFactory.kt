package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.qualifier.StringQualifier as OooO_2
import org.koin.core.scope.Scope as OooOO0_2
import org.koin.core.parameter.ParametersHolder as OooO0o_2

class IapTransactionDataStoreFactory constructor(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> ByteStringDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ByteStringDataSource {
        // Requires the DataStore registered under "iap_transaction.pb"; using "privacy.pb" here
        // would pass the privacy store instead.
        return module.iapTransactionDataStore(
            scope.get(DataStore::class, OooO_2("iap_transaction.pb"), null)
        )
    }
}
