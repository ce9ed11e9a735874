// Stand-in for the ad SDK's measurements service (com.unity3d.services.ads.measurements).
package com.unity3d.services.ads.measurements

import android.content.Context
import com.unity3d.services.core.domain.ISDKDispatchers

class MeasurementsService(val context: Context, val dispatchers: ISDKDispatchers)
