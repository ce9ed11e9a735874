// Stand-in for the ad SDK's metrics sender (com.unity3d.services.core.request.metrics); sends nothing.
package com.unity3d.services.core.request.metrics

class SDKMetricsSender
