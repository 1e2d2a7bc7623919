/*
 * Opens a websocket to the TV described by a TvEntity. It takes the shared TvSocketManager from
 * the activity's remote controller and builds a wss URL carrying the app name plus the stored
 * token when there is one. It then installs a new client and a TLS socket factory and blocks until
 * the connection attempt ends. The fragment must be attached to a MainActivity.
 */
package tv.connect

import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.connectingTV.ConnectingTVFragment
import java.net.URI
import java.net.URLEncoder
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.delay
import socket.TvHostnameVerifier
import socket.TvSocketManager
import socket.TvTrustManager
import socket.TvWebSocketClient

suspend fun connectTvWebSocket(fragment: ConnectingTVFragment, entity: TvEntity) {
    delay(300L)
    var activity = fragment.activity as MainActivity
    val remoteTvController = activity.getRemoteTvController()
    val socketManager = remoteTvController.instance as TvSocketManager

    //creating websocket
    val mac = entity.id
    val ip = entity.address
    val tvName = entity.displayName
    val inId = entity.token
    // URLEncoder gives 50%22+QLED, and replacing + yields 50%22%20QLED, so the space is sent as
    // %20.
    val remoteAppName =  URLEncoder.encode("50\" QLED", "UTF-8").replace("+", "%20")
    val connectUrl:String
    // With an empty token, the token parameter is left out of the URL entirely.
    if (inId.isEmpty()) {
        connectUrl = "wss://" + ip + ":" + "8002" + "/api/v2/channels/samsung.remote.control?name=" + remoteAppName
    } else {
        val inId2: StringBuffer = StringBuffer().append(inId)
        connectUrl = ("wss://" + ip + ':' + "8002" + "/api/v2/channels/samsung.remote.control?name=" + remoteAppName + "&token=" + inId2)
    }
    val uri = URI(connectUrl)
    socketManager.close()
    socketManager.client = TvWebSocketClient(uri, socketManager, ip, mac, tvName)
    socketManager.tv = entity
    HttpsURLConnection.setDefaultHostnameVerifier(TvHostnameVerifier())
    val sc = SSLContext.getInstance("TLS")
    sc.init(null, arrayOf(TvTrustManager()), SecureRandom())
    val sslSocketFactory = sc.socketFactory
    // The socket factory is set before connectBlocking, because the client opens its socket while
    // connecting.
    val client = socketManager.client as TvWebSocketClient?
    client?.setSocketFactory(sslSocketFactory)
    client?.run {
        // starts the read thread once and waits until the connection attempt has finished
        connectBlocking()
    }
}
