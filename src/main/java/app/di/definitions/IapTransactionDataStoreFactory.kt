package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

class IapTransactionDataStoreFactory constructor(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> ByteStringDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ByteStringDataSource {
        // Requires the DataStore registered under "iap_transaction.pb"; using "privacy.pb" here
        // would pass the privacy store instead.
        return module.iapTransactionDataStore(
            scope.OooO0o0(DataStore::class, OooO_2("iap_transaction.pb"), null)
        )
    }
}
