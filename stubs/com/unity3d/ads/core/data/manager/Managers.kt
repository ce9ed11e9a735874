// Stand-in for the ad SDK's managers (com.unity3d.ads.core.data.manager).
package com.unity3d.ads.core.data.manager

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope

interface OmidManager
interface SDKPropertiesManager
interface StorageManager

class AndroidOmidManager : OmidManager
class AndroidSDKPropertiesManager : SDKPropertiesManager
class AndroidStorageManager : StorageManager
class TransactionEventManager(
    val scope: CoroutineScope,
    val storeMonitor: StoreMonitor,
    val getTransactionData: GetTransactionData,
    val getTransactionRequest: GetTransactionRequest,
    val transactionEventRepository: TransactionEventRepository,
    val iapTransactionStore: ByteStringDataSource,
)
