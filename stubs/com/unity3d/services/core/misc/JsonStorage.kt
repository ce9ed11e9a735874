// Stand-in for the ad SDK's JSON key-value storage (com.unity3d.services.core.misc).
package com.unity3d.services.core.misc

class JsonStorage
