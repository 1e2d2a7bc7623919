/*
 * A Java-WebSocket client that turns socket callbacks into TvSocketManager reports. It passes
 * itself as the source, so the manager can tell the current client from a stale one. Open, close
 * and error are forwarded as they come. Text messages are parsed as JSON, and only the event names
 * that decide pairing are acted on. The ip, mac and tvName given at construction are what the
 * manager falls back on when it builds the TV entity.
 */
package socket

import connection.ConnectionFailedException
import java.net.URI
import javax.net.ssl.SSLParameters
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

/**
 * The remote's websocket on the TV's samsung.remote.control channel. Events are handed to the
 * TvSocketManager: ms.channel.connect (with the pairing token) means the TV accepted the remote,
 * ms.channel.unauthorized / ms.channel.timeOut that it refused.
 */
class TvWebSocketClient(
    uri: URI,
    private val manager: TvSocketManager,
    val ip: String,
    val mac: String,
    val tvName: String,
) : WebSocketClient(uri) {

    /**
     * Java-WebSocket turns on HTTPS endpoint identification here; the TV's self-signed certificate
     * names no LAN address, and the remote accepts any host (TvHostnameVerifier), so it stays off.
     */
    override fun onSetSSLParameters(sslParameters: SSLParameters) {
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        manager.onSocketOpen(this)
    }

    override fun onMessage(message: String?) {
        // Null, empty and non-JSON messages are dropped without a report, so a stray frame cannot
        // fail the connection.
        if (message.isNullOrEmpty()) return
        val json = try {
            JSONObject(message)
        } catch (e: Exception) {
            return
        }
        // optString gives "" for a missing event, which matches no branch; every other event is
        // ignored.
        when (json.optString("event")) {
            "ms.channel.connect" -> {
                val data = json.optJSONObject("data")
                // A connect message without data passes null, and one without a token passes "".
                // Either one leaves the stored token in place.
                manager.onPaired(this, data?.optString("token", ""))
            }
            "ms.channel.unauthorized", "ms.channel.timeOut" ->
                manager.onFailed(this, ConnectionFailedException(json.optString("event")))
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        manager.onSocketClosed(this, reason)
    }

    /**
     * Every socket error goes to onFailed, which opens the error screen only before pairing.
     */
    override fun onError(ex: Exception) {
        manager.onFailed(this, ex)
    }
}
