// Stand-in for the ad SDK's privacy rule set (com.unity3d.ads.core.domain.privacy); the host binds its rule sets.
package com.unity3d.ads.core.domain.privacy

class FlattenerRulesUseCase
