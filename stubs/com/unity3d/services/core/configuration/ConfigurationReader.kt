// Stand-in for the ad SDK's configuration reader (com.unity3d.services.core.configuration).
package com.unity3d.services.core.configuration

class ConfigurationReader
