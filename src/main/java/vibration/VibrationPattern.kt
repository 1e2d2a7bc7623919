/*
 * Builds one 150 ms pulse at the default amplitude; VibrationEffect needs API 26, so callers must
 * check the version first.
 */
package vibration

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * The key-press feedback of the remotes: one short pulse.
 */
object VibrationPattern {
    @RequiresApi(Build.VERSION_CODES.O)
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(150L, VibrationEffect.DEFAULT_AMPLITUDE)
}
