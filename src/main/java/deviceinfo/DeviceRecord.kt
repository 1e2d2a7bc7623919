/*
 * Holds one parsed SSDP response and reports whether its cache lifetime has passed.
 */
package deviceinfo

import java.net.InetAddress

/**
 * One SSDP search response: its USN, search target, description URL (LOCATION, else AL) and the
 * address the datagram came from. expiry is the epoch time in ms from CACHE-CONTROL max-age or
 * EXPIRES, or 0 when the response gave none.
 */
class DeviceRecord(
    val serialNumber: String,
    val serviceType: String?,
    val location: String?,
    val address: InetAddress,
    val expiry: Long,
) {
    /**
     * A response without a cache time counts as expired, so it is not replayed by a later search.
     */
    fun isExpired(): Boolean = expiry == 0L || System.currentTimeMillis() > expiry

    /**
     * expiry is left out of the text.
     */
    override fun toString(): String =
        "DeviceRecord(usn=$serialNumber, st=$serviceType, location=$location, address=$address)"
}
