/*
 * Abstract MRAID controller base, built with null, that holds the script which closes an MRAID ad.
 */
package app.util

import com.amazon.device.ads.DTBAdMRAIDController

/**
 * Close script for mraid. 
 */
abstract class MraidCloseController protected constructor() : DTBAdMRAIDController(null) {
    companion object {
        val closeScript = "window.mraid.close();"
    }

}
