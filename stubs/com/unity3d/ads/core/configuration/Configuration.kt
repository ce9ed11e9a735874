// Stand-in for the ad SDK's configuration readers (com.unity3d.ads.core.configuration).
package com.unity3d.ads.core.configuration

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.misc.JsonStorage

class AlternativeFlowReader(val configurationReader: ConfigurationReader, val sessionRepository: SessionRepository)
class GameServerIdReader(val storage: JsonStorage)
