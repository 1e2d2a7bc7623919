/*
 * Puts two unrelated main-looper jobs behind one Runnable. The kind set at construction decides
 * how target and arg are cast.
 */
package app.inject

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.billing.BillingManager
import app.callback.BillingReadyCallback

/**
 * A runnable posted on the main looper; kind picks the work, target and arg are its inputs.
 * Kind 2: the billing connection did not answer in time, so the splash goes on without it.
 * Kind 12: starts the cast foreground service with the given intent.
 */
class RunnableTask(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val manager = target as BillingManager
                // timeoutTask is cleared before onFinished, so by the time the splash goes on, the
                // manager no longer holds a pending timeout.
                manager.timeoutTask = null
                (arg as BillingReadyCallback).onFinished()
            }
            12 -> ContextCompat.startForegroundService(target as Context, arg as Intent)
            else -> throw IllegalArgumentException("unknown task kind $kind")
        }
    }
}
