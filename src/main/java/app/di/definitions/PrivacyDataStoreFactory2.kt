package app.di.definitions

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import o0O0Oo0.OooO_2
import o0O0Oo0o.OooOO0_2
import o0OooO0.OooO0o_2

class PrivacyDataStoreFactory2 constructor(
    private val module: KoinModule
) : (OooOO0_2, OooO0o_2) -> ByteStringDataSource {
    override fun invoke(scope: OooOO0_2, parameters: OooO0o_2): ByteStringDataSource {
        // The "privacy.pb" qualifier picks the DataStore; IapTransactionDataStoreFactory asks for
        // "iap_transaction.pb" instead, so the names must stay distinct.
        return module.privacyDataStore(
            scope.OooO0o0(DataStore::class, OooO_2("privacy.pb"), null)
        )
    }
}
