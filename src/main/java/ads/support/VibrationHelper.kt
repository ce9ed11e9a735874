package ads.support

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Vibration over the platform [Vibrator] (needs android.permission.VIBRATE).
 */
object VibrationHelper {

    /** Plays [pattern] (off/on durations in ms), repeating from index [repeat] (-1: once). */
    fun vibrate(context: Context, pattern: LongArray, repeat: Int) {
        val vibrator = vibrator(context) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, repeat)
        }
    }

    /** Vibrates once for [millis] ms. */
    fun vibrate(context: Context, millis: Long) {
        val vibrator = vibrator(context) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }

    /** Stops any vibration. */
    fun cancel(context: Context) {
        vibrator(context)?.cancel()
    }

    @Suppress("DEPRECATION")
    private fun vibrator(context: Context): Vibrator? =
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
}
