// Stand-in for the ad SDK's token storages (com.unity3d.services.ads.token).
package com.unity3d.services.ads.token

import com.unity3d.services.core.request.metrics.SDKMetricsSender

class InMemoryTokenStorage
class AsyncTokenStorage(val storage: InMemoryTokenStorage, val sdkMetricsSender: SDKMetricsSender)
