/*
 * Wraps an SsdpClient for device discovery and reads UPnP device descriptions. The init block
 * gives that client a one-thread scheduler, a single-thread executor, IDLE state and a concurrent
 * cache. fetchDevices hands the search to the same client, and shutdown tears it down.
 * fetchDeviceInfo stands apart: it fetches and parses one description XML into a DeviceInfo.
 */
package app.upnp

import app.ssdp.DiscoveryListener
import app.ssdp.SsdpClient
import app.ssdpmessages.SsdpConstants
import app.upnpdevice.DeviceInfo
import android.util.Log
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.xml.parsers.DocumentBuilderFactory

class UpnpClient() {
    val config = SsdpClient()

    /**
     * Runs before any method, so the scheduler, executor, state and cache are already set when
     * fetchDevices is first called.
     */
    init {
        config.scheduler = Executors.newScheduledThreadPool(1)
        config.executor = Executors.newSingleThreadExecutor()
        config.state = SsdpClient.IDLE
        config.cache = ConcurrentHashMap()
    }

    val devices = arrayListOf<Any>()

    /**
     * Starts the SSDP search for Samsung TVs; each answering device goes to listener until
     * shutdown() stops the search.
     */
    fun fetchDevices(listener: DiscoveryListener) {
        config.discoverServices(SsdpConstants.SEARCH_TARGET, SsdpConstants.SEARCH_INTERVAL_MS, listener)
    }

    /** Ends the running search; the client can search again afterwards. */
    fun stop() = shutdown()

    fun shutdown() {
        // status is 3 during teardown and 2 once the task and receiver are cleared. shutdownNow
        // interrupts running tasks and drops queued ones.
        config.run {
            status = 3
            executor.shutdownNow()
            scheduler.shutdownNow()
            state = SsdpClient.IDLE
            // A failure here is only printed, and the finally still closes the socket, so an
            // exception never leaves it open.
            try {
                response(SsdpConstants.defaultTarget())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                socket?.close()
            }
            task = null
            receiver = null
            status = 2
        }
    }

    companion object {
        /**
         * Passes location to DocumentBuilder as a URI, so the parser downloads the description
         * itself. It returns a DeviceInfo even when fetching or parsing fails.
         */
        @JvmStatic
        fun fetchDeviceInfo(location: String): DeviceInfo {
            val info = DeviceInfo()
            val dbFactory = DocumentBuilderFactory.newInstance()
            val dBuilder = dbFactory.newDocumentBuilder()
            // External entities and DTDs the answering device names are read as empty, not fetched.
            dBuilder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            try {
                val doc = dBuilder.parse(location)
                val deviceType: NodeList = doc.getElementsByTagName("deviceType")
                // A missing tag makes item(0) null and textContent throws. The catch then leaves
                // this field and all later ones unset; for example, no modelName tag leaves
                // modelName through udn unset.
                info.deviceType = deviceType.item(0).textContent
                val friendlyName: NodeList = doc.getElementsByTagName("friendlyName")
                info.friendlyName = friendlyName.item(0).textContent
                val manufacturer: NodeList = doc.getElementsByTagName("manufacturer")
                info.manufacturer = manufacturer.item(0).textContent
                val manufacturerUrl: NodeList = doc.getElementsByTagName("manufacturerURL")
                info.manufacturerUrl = manufacturerUrl.item(0).textContent
                val modelDescription: NodeList = doc.getElementsByTagName("modelDescription")
                info.modelDescription = modelDescription.item(0).textContent
                val modelName: NodeList = doc.getElementsByTagName("modelName")
                info.modelName = modelName.item(0).textContent
                val modelNumber: NodeList = doc.getElementsByTagName("modelNumber")
                info.modelNumber = modelNumber.item(0).textContent
                val serialNumber: NodeList = doc.getElementsByTagName("serialNumber")
                info.serialNumber = serialNumber.item(0).textContent
                val udn: NodeList = doc.getElementsByTagName("UDN")
                info.udn = udn.item(0).textContent
            } catch (e: Exception) {
                Log.e("TAG", "getDeviceInfo: ", e)
            }
            return info
        }
    }

}
