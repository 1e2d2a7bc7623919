/*
 * Reads the search destination from system properties on every call instead of caching it, so a
 * changed property takes effect at the next round. searchAddresses splits ssdp.address at commas,
 * trims the parts and drops empty ones, and falls back to the multicast group when nothing is
 * left. It resolves each part with InetAddress.getByName, which throws UnknownHostException for a
 * name that does not resolve.
 */
package app.ssdpmessages

import java.net.InetAddress

/**
 * Where and what the SSDP search asks.
 *
 * The search goes to the multicast group 239.255.255.250, port 1900. The system properties
 * "ssdp.address" (one address, or several separated by commas) and "ssdp.port" point it elsewhere,
 * for example at a stand-in TV on 127.0.0.1; both are read each time a search starts.
 */
object SsdpConstants {
    const val MULTICAST_ADDRESS = "239.255.255.250"
    const val PORT = 1900

    /**
     * The search target: Samsung TVs answer it with the description of their remote-control
     * receiver.
     */
    const val SEARCH_TARGET = "urn:samsung.com:device:RemoteControlReceiver:1"

    /**
     * Time between two M-SEARCH rounds while a search runs.
     */
    const val SEARCH_INTERVAL_MS = 10000L

    /**
     * Seconds a device may wait before it answers (MX).
     */
    const val MAX_WAIT_SECONDS = 3

    /**
     * Every address the search is sent to.
     */
    fun searchAddresses(): List<InetAddress> =
        System.getProperty("ssdp.address", MULTICAST_ADDRESS)!!
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .ifEmpty { listOf(MULTICAST_ADDRESS) }
            .map { InetAddress.getByName(it) }

    /**
     * The first search address: the multicast group unless "ssdp.address" names another.
     */
    fun defaultTarget(): InetAddress = searchAddresses().first()

    /**
     * A missing or non-numeric ssdp.port falls back to 1900, and surrounding spaces are trimmed,
     * so " 5000 " gives 5000.
     */
    fun port(): Int = System.getProperty("ssdp.port")?.trim()?.toIntOrNull() ?: PORT
}
