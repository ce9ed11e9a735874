// Stand-in for the ad SDK's volume-change types (com.unity3d.services.core.device).
package com.unity3d.services.core.device

class VolumeChange
class VolumeChangeMonitor(val volumeChange: VolumeChange)
