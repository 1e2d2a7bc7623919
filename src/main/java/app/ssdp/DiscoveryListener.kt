/*
 * SsdpClient uses onFailed for setup errors, such as one interface failing to join, and for single
 * bad answers, so one search can report several failures and still deliver devices.
 */
package app.ssdp

import deviceinfo.DeviceRecord

/**
 * Receives the results of SsdpClient.discoverServices. Both calls come from the client's own
 * threads (or from the caller's thread for the replayed cache).
 */
interface DiscoveryListener {
    /**
     * A device answered the search; each USN is reported once while it stays cached.
     */
    fun onServiceDiscovered(service: DeviceRecord)

    fun onFailed(ex: Exception)
}
