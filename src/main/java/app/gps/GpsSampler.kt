package app.gps

import android.content.Context
import android.os.Bundle
import app.events.ScanOptions
import util.random.RandomBase

class GpsSampler(context: Context) {

    companion object {
        private val SAMPLE_RATE = 1e-4
        // Decided once per process, so only a small share of installs forward gps events.
        val enabled = RandomBase.Default.nextDouble() <= SAMPLE_RATE
    }

    private val locationHelper = ScanOptions(context)

    fun forwardGps(eventBundle: Bundle, event: String) {
        // Forwarding needs both: this process was sampled in, and the event name contains "gps".
        if (enabled && event.contains("gps"))
            locationHelper.send(eventBundle, event)
    }
}
