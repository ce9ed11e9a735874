// Stand-in for the ad SDK's Open Measurement use cases (com.unity3d.ads.core.domain.om).
package com.unity3d.ads.core.domain.om

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

interface GetOmData
interface InitializeOMSDK
interface OmFinishSession
interface OmImpressionOccurred

class IsOMActivated
class CommonGetOmData(val repository: OpenMeasurementRepository) : GetOmData
class AndroidOmStartSession(val repository: OpenMeasurementRepository, val sendDiagnosticEvent: SendDiagnosticEvent)
class AndroidOmFinishSession(val repository: OpenMeasurementRepository, val sendDiagnosticEvent: SendDiagnosticEvent) :
    OmFinishSession
class AndroidOmImpressionOccurred(val repository: OpenMeasurementRepository, val sendDiagnosticEvent: SendDiagnosticEvent) :
    OmImpressionOccurred
class InitializeOMAndroidSDK(
    val context: Context,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val sessionRepository: SessionRepository,
    val repository: OpenMeasurementRepository,
) : InitializeOMSDK
