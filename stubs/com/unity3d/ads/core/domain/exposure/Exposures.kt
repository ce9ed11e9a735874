// Stand-in for the ad SDK's ad-player bridge builders (com.unity3d.ads.core.domain.exposure):
// each returns an ExposedFunction that names its builder and holds what it was built from.
package com.unity3d.ads.core.domain.exposure

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdData
import com.unity3d.ads.core.data.model.AdDataRefreshToken
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ImpressionConfig
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

fun getAdContext(
    getAdPlayerContext: GetAndroidAdPlayerContext, adData: AdData, impressionConfig: ImpressionConfig,
    adDataRefreshToken: AdDataRefreshToken, isOMActivated: IsOMActivated, adObject: AdObject,
) = ExposedFunction("getAdContext", getAdPlayerContext, adData, impressionConfig, adDataRefreshToken, isOMActivated, adObject)
fun refreshAdData(refresh: Refresh, adObject: AdObject) = ExposedFunction("refreshAdData", refresh, adObject)
fun markCampaignStateShown(campaignRepository: CampaignRepository, adObject: AdObject) =
    ExposedFunction("markCampaignStateShown", campaignRepository, adObject)
fun getAllowedPii(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("getAllowedPii", deviceInfoRepository)
fun setAllowedPii(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("setAllowedPii", deviceInfoRepository)
fun getConnectionType(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("getConnectionType", deviceInfoRepository)
fun getDeviceMaxVolume(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("getDeviceMaxVolume", deviceInfoRepository)
fun getDeviceVolume(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("getDeviceVolume", deviceInfoRepository)
fun getScreenHeight(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("getScreenHeight", deviceInfoRepository)
fun getScreenWidth(deviceInfoRepository: DeviceInfoRepository) = ExposedFunction("getScreenWidth", deviceInfoRepository)
fun sendDiagnosticEvent(sendDiagnosticEvent: SendDiagnosticEvent, adObject: AdObject) =
    ExposedFunction("sendDiagnosticEvent", sendDiagnosticEvent, adObject)
fun download(cacheFile: CacheFile, adObject: AdObject) = ExposedFunction("download", cacheFile, adObject)
fun isFileCached(getIsFileCache: GetIsFileCache) = ExposedFunction("isFileCached", getIsFileCache)
fun omGetData(getOmData: GetOmData) = ExposedFunction("omGetData", getOmData)
fun omFinishSession(omFinishSession: OmFinishSession, adObject: AdObject) = ExposedFunction("omFinishSession", omFinishSession, adObject)
fun omImpression(omImpressionOccurred: OmImpressionOccurred, adObject: AdObject) =
    ExposedFunction("omImpression", omImpressionOccurred, adObject)
fun omStartSession(omStartSession: AndroidOmStartSession, adObject: AdObject) = ExposedFunction("omStartSession", omStartSession, adObject)
fun openUrl(handleOpenUrl: HandleOpenUrl) = ExposedFunction("openUrl", handleOpenUrl)
fun sendOperativeEvent(getOperativeEventApi: GetOperativeEventApi, adObject: AdObject) =
    ExposedFunction("sendOperativeEvent", getOperativeEventApi, adObject)
fun getPrivacy(sessionRepository: SessionRepository) = ExposedFunction("getPrivacy", sessionRepository)
fun getSessionToken(sessionRepository: SessionRepository) = ExposedFunction("getSessionToken", sessionRepository)
fun incrementBannerImpressionCount(sessionRepository: SessionRepository) =
    ExposedFunction("incrementBannerImpressionCount", sessionRepository)
fun getPrivacyFsm(sessionRepository: SessionRepository) = ExposedFunction("getPrivacyFsm", sessionRepository)
fun setPrivacyFsm(sessionRepository: SessionRepository) = ExposedFunction("setPrivacyFsm", sessionRepository)
fun sendPrivacyUpdateRequest(sendPrivacyUpdateRequest: SendPrivacyUpdateRequest) =
    ExposedFunction("sendPrivacyUpdateRequest", sendPrivacyUpdateRequest)
fun updateTrackingToken(adObject: AdObject) = ExposedFunction("updateTrackingToken", adObject)
fun clearStorage() = ExposedFunction("clearStorage")
fun getKeysStorage() = ExposedFunction("getKeysStorage")
fun setStorage() = ExposedFunction("setStorage")
fun writeStorage() = ExposedFunction("writeStorage")
