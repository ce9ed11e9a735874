// Stand-in for the ad SDK's per-ad values (com.unity3d.ads.core.data.model), which an ad-player scope holds.
package com.unity3d.ads.core.data.model

class AdObject
class AdData
class AdDataRefreshToken
class ImpressionConfig
