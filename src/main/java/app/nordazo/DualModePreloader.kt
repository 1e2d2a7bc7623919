/*
 * Preloads ads in one of two modes, fixed by whichever public constructor ran: 0 for a high-floor
 * pair of ad ids, 1 for a list of ids. The mode decides the log prefix and the preload routine
 * that each launched coroutine runs. The counting in requestAd is the same in both modes.
 */
package app.nordazo

import android.app.Activity
import kotlinx.coroutines.launch

/**
 * Private, so mode and param always match, which requestAd relies on when it casts param by mode.
 */
internal class DualModePreloader private constructor(
    val mode: Int,
    val param: Any
) : BasePreloader() {

    val tag = "NativeNordaZo_HF"

    override val logTag: String
        get() = when(mode) {
            0 -> tag
            else -> tag
        }

    override fun formatLog(message: String): String {
        return when (mode) {
            0 -> "[INFO] [HF] $message"
            else -> "[INFO] [List] $message"
        }
    }

    override fun requestAd(activity: Activity, buffer: Int) {
        when (mode) {
            0 -> {
                val p = param as NativeNordaZoParamHighFloor
                log("requestAd: adIdNormal:${p.idAdNormal} - adIdHighFloor:${p.idAdHighFloor} - layoutId:${p.layoutId} - buffer:$buffer")
                pending.addAndGet(buffer)
                started.set(true)
                // Example: buffer 0 with nothing pending leaves pending at 0, reports
                // EmptyAdSource.NONE and launches no coroutine.
                if (pending.get() == 0) onStateChanged(EmptyAdSource.NONE)
                repeat(buffer) {
                    scope.launch { preloadHighFloor(activity) }
                }
            }

            else -> {
                val p = param as NativeNordaZoParamList
                log("requestAd: list size: ${p.listId.size} - buffer: $buffer")
                pending.addAndGet(buffer)
                started.set(true)
                if (pending.get() == 0) onStateChanged(EmptyAdSource.NONE)
                repeat(buffer) {
                    scope.launch { preloadList(activity) }
                }
            }
        }
    }

    constructor(param: NativeNordaZoParamHighFloor) : this(0, param)
    constructor(param: NativeNordaZoParamList) : this(1, param)
}
