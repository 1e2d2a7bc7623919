/*
 * A Runnable on the main Looper's Handler posts itself again after each tick. It measures from
 * startedAt with elapsedRealtime, which changes to the wall clock do not affect. The running flag
 * blocks a second start and stops any tick that is already queued.
 */
package timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts the time since the device scan started and reports it to [onTick] on the main thread
 * every [TICK_MS] ms, until [stop].
 */
class ScanTimer {
    /** Receives the elapsed milliseconds. */
    var onTick: ((Long) -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // A tick queued before stop() returns here without reporting or posting itself again.
            if (!running) return
            // E.g. started at 5000 ms and run at 5300 ms, onTick gets 300. Ticks come late when
            // the main thread is busy, but the value is still the real elapsed time.
            onTick?.invoke(SystemClock.elapsedRealtime() - startedAt)
            handler.postDelayed(this, TICK_MS)
        }
    }

    /** Starts counting unless the timer already runs. */
    fun startTimerIfNeeded() {
        // A second call keeps the first startedAt, so the count does not reset.
        if (running) return
        running = true
        startedAt = SystemClock.elapsedRealtime()
        // post rather than postDelayed, so the first tick reports about 0 straight away.
        handler.post(tick)
    }

    fun stop() {
        running = false
        // Removes the queued tick as well as clearing running, so a later start counts again from
        // zero.
        handler.removeCallbacks(tick)
    }

    companion object {
        const val TICK_MS = 100L
    }
}
