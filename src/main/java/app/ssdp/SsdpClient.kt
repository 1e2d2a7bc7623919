/*
 * Runs one SSDP search at a time and reports devices to the listener held in state.
 * discoverServices checks status, replaces executors that were shut down, replays the cache, and
 * then calls open(), which creates the socket and joins the multicast groups. sendSearch then runs
 * on scheduler and receiveAll loops on executor, and both are tied to that one socket. A task sees
 * a stop when status leaves ACTIVE or socket points elsewhere, so an error on a closed socket
 * counts as the end of the search. cache is keyed by USN and outlives searches.
 */
package app.ssdp

import app.ssdpmessages.SsdpConstants
import deviceinfo.DeviceRecord
import java.io.IOException
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * SSDP search client (the resourcepool ssdp-client's SsdpClientImpl as merged into the app).
 *
 * A search opens a socket on a free port, joins the multicast group on every interface with a
 * private IPv4 address, sends an M-SEARCH to SsdpConstants.searchAddresses() at a fixed rate on
 * scheduler, and reads the answers on executor. Each answer with a USN not yet in cache goes to the
 * listener (state). UpnpClient creates the executors and stops a search itself: status STOPPING,
 * executors shut down, listener back to IDLE, response() to leave the group, socket closed.
 */
class SsdpClient {
    lateinit var scheduler: ScheduledExecutorService
    lateinit var executor: ExecutorService

    /**
     * The listener of the running search; IDLE when none runs.
     */
    @Volatile
    var state: DiscoveryListener = IDLE
    /**
     * Maps each USN to the last record received for it. It is concurrent because the receive
     * thread writes to it while discoverServices may iterate it on the caller's thread.
     */
    var cache: ConcurrentHashMap<String, DeviceRecord> = ConcurrentHashMap()

    /**
     * ACTIVE (1), STATUS_IDLE (2) or STOPPING (3).
     */
    @Volatile
    var status = STATUS_IDLE
    /**
     * Volatile, because the send and receive tasks compare it with the socket they started on to
     * tell a stopped or replaced search apart from a real error.
     */
    @Volatile
    var socket: MulticastSocket? = null

    /**
     * The search targets sent in each round of the running search.
     */
    var task: List<String>? = null

    /**
     * The interfaces the multicast group was joined on; null or empty sends on the default one.
     */
    var receiver: List<NetworkInterface>? = null

    /**
     * Starts a search for searchTarget (null: "ssdp:all"), sent again every intervalMs until the
     * search is stopped. A search that is still running makes this call fail through the listener.
     * Cached answers that have not expired are reported first, on the calling thread.
     */
    fun discoverServices(searchTarget: String?, intervalMs: Long, listener: DiscoveryListener) {
        // A second call while ACTIVE fails only through the new listener and leaves the running
        // search, its listener and its targets untouched.
        if (status == ACTIVE) {
            listener.onFailed(IllegalStateException("Another discovery is in progress. Stop the first discovery before starting a new one."))
            return
        }
        // A stopped search has shut its executors down; a new search needs fresh ones.
        if (!::scheduler.isInitialized || scheduler.isShutdown) scheduler = Executors.newScheduledThreadPool(1)
        if (!::executor.isInitialized || executor.isShutdown) executor = Executors.newSingleThreadExecutor()
        status = ACTIVE
        state = listener
        task = listOf(searchTarget ?: "ssdp:all")
        // Expired records are dropped here and not reported. The rest are reported on the caller's
        // thread before any datagram is sent.
        for ((usn, record) in cache) {
            if (record.isExpired()) cache.remove(usn) else listener.onServiceDiscovered(record)
        }

        // When no socket opens, open has already reported the failure and set status back to
        // STATUS_IDLE, so nothing gets scheduled.
        val openSocket = open() ?: return
        // The first round goes out at once, then every intervalMs: for example, 10000 repeats
        // every 10 seconds. An intervalMs of zero or less makes scheduleAtFixedRate throw.
        scheduler.scheduleAtFixedRate({ sendSearch(openSocket) }, 0, intervalMs, TimeUnit.MILLISECONDS)
        executor.execute { receiveAll(openSocket) }
    }

    /**
     * Leaves the multicast group on the interfaces it was joined on. Nothing to do for a unicast
     * search address or a socket that is gone.
     */
    fun response(group: InetAddress) {
        val current = socket ?: return
        if (current.isClosed || !group.isMulticastAddress) return
        val interfaces = receiver
        val groupAddress = InetSocketAddress(group, 0)
        if (interfaces.isNullOrEmpty()) {
            current.leaveGroup(groupAddress, null)
        } else {
            for (networkInterface in interfaces) current.leaveGroup(groupAddress, networkInterface)
        }
    }

    private fun open(): MulticastSocket? {
        val opened = try {
            MulticastSocket()
        } catch (e: IOException) {
            state.onFailed(e)
            status = STATUS_IDLE
            return null
        }
        socket = opened
        val groups = SsdpConstants.searchAddresses().filter { it.isMulticastAddress }
        if (groups.isEmpty()) {
            // A unicast search address: nothing to join, the datagrams go out by the routing table.
            receiver = null
            return opened
        }
        val joined = ArrayList<NetworkInterface>()
        try {
            // Each interface is tried on its own. If one fails to join, it is reported and left
            // out of receiver, and the others still join: with wlan0 and eth0 where eth0 fails,
            // receiver becomes [wlan0].
            for (networkInterface in multicastInterfaces()) {
                try {
                    for (group in groups) opened.joinGroup(InetSocketAddress(group, 0), networkInterface)
                    joined.add(networkInterface)
                } catch (e: IOException) {
                    state.onFailed(e)
                }
            }
            receiver = joined
            // With no usable interface, the groups are joined on the default interface (null) and
            // receiver stays empty, which sendSearch and response also read as the default
            // interface.
            if (joined.isEmpty()) {
                for (group in groups) opened.joinGroup(InetSocketAddress(group, 0), null)
            }
        } catch (e: IOException) {
            // The search still goes out; answers come back to this socket's own port.
            state.onFailed(e)
        }
        return opened
    }

    /**
     * Each round sends one datagram per search address and target, or, for a multicast address,
     * one per joined interface. For example, two interfaces and one target give two datagrams per
     * round.
     */
    private fun sendSearch(openSocket: MulticastSocket) {
        try {
            val port = SsdpConstants.port()
            for (address in SsdpConstants.searchAddresses()) {
                for (searchTarget in task ?: return) {
                    val data = searchMessage(address, port, searchTarget).toByteArray(Charsets.UTF_8)
                    val packet = DatagramPacket(data, data.size, address, port)
                    val interfaces = receiver
                    if (address.isMulticastAddress && !interfaces.isNullOrEmpty()) {
                        for (networkInterface in interfaces) {
                            // The outgoing interface is set before each send, so the same packet
                            // goes out on every joined network and not only on the default route.
                            openSocket.networkInterface = networkInterface
                            openSocket.send(packet)
                        }
                    } else {
                        openSocket.send(packet)
                    }
                }
            }
        } catch (e: Exception) {
            // A socket closed by a stop is not an error.
            if (openSocket.isClosed && (status != ACTIVE || socket !== openSocket)) return
            // Catching here keeps the rounds going, because an exception that escapes a
            // scheduleAtFixedRate task cancels all later runs.
            state.onFailed(e)
        }
    }

    private fun receiveAll(openSocket: MulticastSocket) {
        // One 8192-byte buffer is reused for every datagram. receive cuts a longer datagram to
        // this size, and handleResponse copies the text out before the next receive.
        val buffer = ByteArray(8192)
        try {
            // receive blocks, so a stop ends this loop by closing the socket, which makes receive
            // throw. The check runs again before each receive.
            while (status == ACTIVE && socket === openSocket) {
                val packet = DatagramPacket(buffer, buffer.size)
                openSocket.receive(packet)
                handleResponse(packet)
            }
        } catch (e: IOException) {
            if (openSocket.isClosed && (status != ACTIVE || socket !== openSocket)) return
            state.onFailed(e)
        }
    }

    /**
     * Reads a search answer ("HTTP/1.1 200 OK" and headers); other datagrams, announcements
     * (NOTIFY) among them, are left out.
     */
    private fun handleResponse(packet: DatagramPacket) {
        // Only the header block is read. Text after the first blank line is dropped, and both CRLF
        // and bare LF line ends are accepted.
        val text = String(packet.data, packet.offset, packet.length, Charsets.UTF_8)
        val lines = text.substringBefore("\r\n\r\n").split(LINE_BREAK)
        if (!RESPONSE_LINE.matches(lines[0])) return
        val headers = HashMap<String, String>()
        for (line in lines.drop(1)) {
            // The split is at the first colon, so colons inside values such as LOCATION URLs
            // survive. Names are trimmed and upper-cased, so "usn" lands under USN. Lines without
            // a colon are skipped, and a repeated header keeps its last value.
            val match = HEADER.matchEntire(line) ?: continue
            headers[match.groupValues[1].trim().uppercase(Locale.ROOT)] = match.groupValues[2].trim()
        }
        val usn = headers["USN"]
        if (usn == null) {
            state.onFailed(IllegalStateException("SSDP answer from ${packet.address.hostAddress} has no USN"))
            return
        }
        // AL is used only when LOCATION is missing. The address comes from the packet's sender,
        // not from the headers.
        val record = DeviceRecord(
            serialNumber = usn,
            serviceType = headers["ST"],
            location = headers["LOCATION"] ?: headers["AL"],
            address = packet.address,
            expiry = expiry(headers),
        )
        // A repeated answer only refreshes the cached record and its expiry, so a device that
        // answers every round is reported once. Expired entries are removed only when a search
        // starts.
        if (!cache.containsKey(usn)) state.onServiceDiscovered(record)
        cache[usn] = record
    }

    private fun expiry(headers: Map<String, String>): Long {
        // max-age in CACHE-CONTROL wins over EXPIRES: max-age=1800 gives now plus 1,800,000 ms. An
        // EXPIRES value that does not parse as a US-locale HTTP date falls through to 0.
        headers["CACHE-CONTROL"]?.let { MAX_AGE.find(it) }?.let {
            return System.currentTimeMillis() + it.groupValues[1].toLong() * 1000L
        }
        headers["EXPIRES"]?.let {
            try {
                return SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(it)?.time ?: 0L
            } catch (e: Exception) {
            }
        }
        return 0L
    }

    private fun searchMessage(address: InetAddress, port: Int, searchTarget: String): String =
        "M-SEARCH * HTTP/1.1\r\n" +
            "HOST: ${address.hostAddress}:$port\r\n" +
            "MAN: \"ssdp:discover\"\r\n" +
            "MX: ${SsdpConstants.MAX_WAIT_SECONDS}\r\n" +
            "USER-AGENT: Resourcepool SSDP Client\r\n" +
            "ST: $searchTarget\r\n\r\n"

    /**
     * Interfaces with a private (site-local) IPv4 address; loopback and link-local ones are left
     * out.
     */
    private fun multicastInterfaces(): List<NetworkInterface> {
        val result = ArrayList<NetworkInterface>()
        // getNetworkInterfaces may return null. That gives an empty list, which sends open() down
        // its default-interface path.
        for (networkInterface in NetworkInterface.getNetworkInterfaces() ?: return result) {
            val usable = networkInterface.inetAddresses.toList().any {
                it.isSiteLocalAddress && !it.isAnyLocalAddress && !it.isLinkLocalAddress &&
                    !it.isLoopbackAddress && !it.isMulticastAddress
            }
            if (usable && networkInterface.isUp) result.add(networkInterface)
        }
        return result
    }

    companion object {
        const val ACTIVE = 1
        const val STATUS_IDLE = 2
        const val STOPPING = 3

        /**
         * The listener of a client with no search running: it drops everything.
         */
        @JvmField
        val IDLE: DiscoveryListener = object : DiscoveryListener {
            override fun onServiceDiscovered(service: DeviceRecord) {}
            override fun onFailed(ex: Exception) {}
        }

        private val RESPONSE_LINE = Regex("^HTTP/1\\.1 [0-9]+ .*")
        private val HEADER = Regex("(.*?):(.*)$")
        private val MAX_AGE = Regex("max-age\\s*=\\s*([0-9]+)")
        private val LINE_BREAK = Regex("\r?\n")
    }
}
