/*
 * Receives every event of a TvWebSocketClient and keeps the shared client, tv and status. The
 * socket thread writes them and other threads read them, hence @Volatile. Each report first checks
 * that its source is still the current client, so a client that close() has dropped, or that a
 * newer one has replaced, can no longer change anything. Pairing saves the TV and navigates to the
 * controller. A failure before pairing shows the connection error. Both UI steps run on the
 * activity's UI thread.
 */
package socket

import android.util.Log
import com.utility.remotetv.data.model.TvEntity
import com.utility.remotetv.ui.main.MainActivity
import connection.ConnectionFailedException
import remote.ConnectStatus

/**
 * Holds the websocket to the TV and its state, and reports pairing and failure to MainActivity on
 * its main thread. One instance per MainActivity, reached through RemoteTvController.instance.
 */
class TvSocketManager(private val activity: MainActivity) {
    /**
     * Set by connectTvWebSocket before the socket opens; a client that is no longer this one is
     * ignored when it reports.
     */
    @Volatile
    var client: TvWebSocketClient? = null

    /**
     * The TV being connected; it is stored with its pairing token once the TV accepts the remote.
     */
    @Volatile
    var tv: TvEntity? = null

    @Volatile
    var status: ConnectStatus = ConnectStatus.CONNECT_STATUS_CLOSED

    fun onSocketOpen(source: TvWebSocketClient) {
        // An identity check (!==) rather than equals: only the very client stored in client may
        // move the state.
        if (source !== client) return
        status = ConnectStatus.CONNECT_STATUS_CONNECTING
    }

    /**
     * The TV sent ms.channel.connect: the remote is accepted. A token in the message replaces the
     * stored one (a TV that already knows the token may send none).
     */
    fun onPaired(source: TvWebSocketClient, token: String?) {
        if (source !== client) return
        status = ConnectStatus.CONNECT_STATUS_OPEN
        // When tv is null, the entity is built from the mac, tvName and ip the client was created
        // with.
        val entity = (tv ?: TvEntity(id = source.mac, displayName = source.tvName, address = source.ip)).copy()
        // An empty id or address falls back to the client's ip, so the saved entity always has
        // both.
        if (entity.id.isEmpty()) entity.id = source.ip
        if (entity.address.isEmpty()) entity.address = source.ip
        if (!token.isNullOrEmpty()) entity.token = token
        tv = entity
        MainActivity.deviceDescription = entity.address
        // deviceName wins over displayName; when both are empty, MainActivity.deviceName keeps its
        // old value.
        val name = entity.deviceName.ifEmpty { entity.displayName }
        if (name.isNotEmpty()) MainActivity.deviceName = name
        // Saved on the thread that delivered the message, before the hop to the UI thread.
        activity.saveConnectedTv(entity)
        activity.runOnUiThread {
            // The activity may finish while this block is queued, so the check runs inside the
            // block, right before navigating.
            if (!activity.isFinishing && !activity.isDestroyed) activity.navigateToController()
        }
    }

    /**
     * The TV refused the remote, or the socket failed before or while connecting.
     */
    fun onFailed(source: TvWebSocketClient, error: Exception) {
        if (source !== client) return
        // Captured before status is overwritten on the next line, which would otherwise hide
        // whether the TV had already paired.
        val wasOpen = status == ConnectStatus.CONNECT_STATUS_OPEN
        status = ConnectStatus.CONNECT_STATUS_ERROR
        Log.w(TAG, "TV socket failed: ${error.message}")
        // After pairing, a failure only sets ERROR and logs; the error screen is shown only for
        // failures while connecting.
        if (wasOpen) return
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Any other exception is wrapped with its message and cause, so
                // handleConnectionError always gets a ConnectionFailedException.
                activity.handleConnectionError(error as? ConnectionFailedException ?: ConnectionFailedException(error.message, error))
            }
        }
    }

    fun onSocketClosed(source: TvWebSocketClient, reason: String?) {
        if (source !== client) return
        // CONNECTING means the socket opened but no ms.channel.connect arrived. onFailed runs
        // while the status is still CONNECTING, so its wasOpen is false and the error is shown.
        if (status == ConnectStatus.CONNECT_STATUS_CONNECTING) {
            // closed before the TV accepted the remote (refused on the TV, or timed out)
            onFailed(source, ConnectionFailedException("closed before pairing: $reason"))
        }
        // Set after onFailed, so every close ends in CLOSED, replacing the ERROR that onFailed
        // just set.
        status = ConnectStatus.CONNECT_STATUS_CLOSED
    }

    fun send(text: String): Boolean {
        // false covers no client, a socket not open yet or already closed, and a send that threw;
        // callers never get an exception.
        val current = client ?: return false
        if (!current.isOpen) return false
        return try {
            current.send(text)
            true
        } catch (e: Exception) {
            Log.w(TAG, "send failed: ${e.message}")
            false
        }
    }

    /**
     * Closes the socket; later reports of the old client are ignored.
     */
    fun close() {
        val current = client
        // Cleared before the old client closes, so the onClose that client then reports fails the
        // source check and does not run onFailed.
        client = null
        status = ConnectStatus.CONNECT_STATUS_CLOSED
        // Errors from closing are logged and not rethrown, so close() can be called during
        // teardown without a try block.
        try {
            current?.close()
        } catch (e: Exception) {
            Log.w(TAG, "close failed: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "TvSocketManager"
    }
}
